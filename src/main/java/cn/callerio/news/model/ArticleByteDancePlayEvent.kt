package cn.callerio.news.model

/**
 * 视频播放事件上报，使用字节的
 */
data class ArticleByteDancePlayEvent(
        /**
         * 	long	√	item（文章、视频等）id
         */
    val group_id: Long? = null,
        /**
         * 	long	√	item来源gid（如某问答下面的回答）
         */
    val from_gid: Long? = null,
        /**
         * 	String	√	视频流使用video；视频详情页使用video_detail
         */
    val category: String? = null,
        /**
         * 	long	√	客户端上报事件的时间戳：单位：ms
         */
    val event_time: Long? = null,
        /**
         * 	String	√	上报点。可以是列表页（list），详情页（detail),大图页(photo)
         */
    val position: String? = null,
        /**
         * 	long	(×)	视频结束播放、视频播放百分比时必传
         */
    val percent: Long? = null,
    /**
     * 	Long	√	播放时长,ms
     */
    val duration: Long? = null,
    /**
     * 	String	√	请求的请求id
     */
    val req_id: String? = null,
    /**
     * 	String	√	对应上一级的group_id
     */
    val root_gid: String? = null,
    /**
     * 	Long	(×)	影片剧集集id 首次进入时发送
     */
    val skit_id: Long? = null,
    /**
     * 	Int	(√)	影片剧集id 首次进入时发送
     */
    val skit_episode_id: Int? = null,
    /**
     * 	Int     (√)	是否付费
     */
    val is_paid: Int? = null,
    /**
     * 	Long	(√)	开始播放时间
     */
    val start_progress_duration: Long? = null,
    /**
     * 	Int	(√)	开播百分比
     */
    val start_percent: Int? = null,
    /**
     * 	Long	(√)	播放时长
     */
    val progress_duration: Long? = null

) : ArticleByteDanceDeviceEvent() {

    /**
     * The form the report manager builds events in: the item's id (group_id), the id of the item
     * it came from (from_gid), the time of the report (event_time), where it happened (position),
     * and for the end of play the percent played and the time watched (duration).
     */
    constructor(
        itemId: Long?,
        category: String?,
        actionTime: Long?,
        groupId: Long?,
        fromPosition: String?,
        percent: Long? = null,
        totalTime: Long? = null
    ) : this(
        group_id = itemId,
        from_gid = groupId,
        category = category,
        event_time = actionTime,
        position = fromPosition,
        percent = percent,
        duration = totalTime
    )
}
