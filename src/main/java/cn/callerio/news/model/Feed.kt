/*
 * Holds one news feed item, with most fields nullable, and turns it into an Article for the rest
 * of the app. convertToArticle copies fields across and uses getThumb2, getImages and getDuration
 * to build the thumbnail, the image list and a minutes:seconds duration text. The related shares,
 * red package, video size and display flags are var, so callers can set them before conversion.
 */
package cn.callerio.news.model

data class Feed(
    val id: String?,
    val title: String?,
    val abstract: String?,
    val article_url: String?,
    val ban_comment: Int?,
    val ban_immersive: Int?,
    val behot_time: Long = 0L,
    val bury_count: Int?,
    val comment_count: String?,
    val read_count_str: String?,
    val share_count_str: String?,
    val digg_count: Int?,
    val display_url: String?,
    val gallary_image_count: Int?,
    val has_audio: Int?,
    val has_image: Int?,
    val has_m3u8_video: Int?,
    val has_video: Int?,
    val ignore_web_transform: Int?,
    val image_type: Int = 0,
    val keywords: String?,
    val label: AdLabelItem?,
    val large_image: List<Image>?,
    val media_info: MediaInfo?,
    val one_image: List<Image>?,
    val preload_web: Int?,
    val publish_time: String?,
    val read_count: String?,
    val repin_count: Int?,
    val share_count: Int?,
    val share_info: ShareInfo?,
    val extra_data: String?,
    val server_data: String?,
    val show_portrait: Int?,
    val tag: String?,
    val tag_id: String?,
    val three_image: List<Image>?,
    val tip: String?,
    var relateShare: ArrayList<RelateShare>?,
    var redPackage: FeedRedPackage?,
    val type: Int = 1,
    val video_detail_info: VideoDetailInfo?,
    val video_play_url: String?,
    val video_duration: Int?,
    val input_time: String?,
    val video_id: Int?,
    val video_style: Int?,
    val vtag_id: Int?,
    val url: String?,
    val thumb: String?,
    val time_out: Long = 0L,
    val tag_name: String,
    val hot_mark: String,
    val account_name: String,
    val account_avatar: String,
    val read_num: String,
    var video_width: String? = "",
    var video_height: String? = "",
    var source_type: Int = 0,
    var open_mode: Int = 0,
    var hot_list_mark: String = "",
    var showVideoIcon: Int = 0
) {
    // First non-empty image: thumb, then one_image, three_image, large_image
    fun getThumb2(): String? {
        // A non-empty thumb wins even when image lists exist, and when nothing is found the result
        // is "" rather than null.
        return if (!thumb.isNullOrEmpty()) {
            thumb
        } else if (one_image?.firstOrNull()?.url.isNullOrEmpty().not()) {
            // The condition has already shown this url is non-empty, so orEmpty only turns the
            // nullable type into a String.
            one_image?.firstOrNull()?.url.orEmpty()
        } else if (three_image?.firstOrNull()?.url.isNullOrEmpty().not()) {
            three_image?.firstOrNull()?.url.orEmpty()
        } else if (large_image?.firstOrNull()?.url.isNullOrEmpty().not()) {
            large_image?.firstOrNull()?.url.orEmpty()
        } else {
            ""
        }
    }

    fun getDuration(): String? {
        val time = video_duration
        if (time != null) {
            // Example: 125 seconds gives minute 2 and second 5, which becomes "02:05". Minutes are
            // not capped at 59, so 3725 seconds gives "62:05".
            val minute = time / 60;
            val second = time % 60;
            return (if (minute < 10) {
                "0$minute"
            } else {
                minute.toString()
            }) + ":" + if (second < 10) {
                "0$second"
            } else {
                second.toString()
            }
        } else {
            // A missing duration yields "00:00" and never null, even though the return type allows
            // null.
            return "00:00";
        }
    }

    fun getImages(): ArrayList<String> {
        return ArrayList<String>().apply {
            // Only three_image feeds this list. Null entries are skipped, and a null three_image
            // gives an empty list.
            three_image?.forEach {
                if (it != null) {
                    this.add(it.url)
                }
            }
        }
    }

    fun convertToArticle(): Article {
        val article = Article()
        article.id = this.id
        // Type 2 maps to ctype 3 and type 1, the default, maps to 0. Any other value passes
        // through unchanged, so 5 stays 5.
        article.ctype = if (type == 2) 3 else if (type == 1) 0 else type
        article.url = url
        article.video_play_url = video_play_url
        article.title = title
        article.catname = tag_name
        article.thumb = this.getThumb2()
        article.extra = getImages()
        article.catid = tag_id
        article.cmt_num = comment_count
        // publish_time is written here but replaced by the later input_time assignment, so
        // input_time is what the Article keeps.
        article.input_time = publish_time
        article.description = this.abstract
        article.account_avatar = account_avatar
        article.share_url = share_info?.getShare_url()
        article.behot_time = behot_time
        article.image_type = image_type
        // Replaced later by read_num, so read_count never survives conversion.
        article.read_num = read_count
        article.extra_data = extra_data
        article.server_data = server_data
        article.account_name = media_info?.getName()
        article.video_time = this.getDuration()
        article.time_out = this.time_out
        article.input_time = this.input_time
        article.relateShare = this.relateShare
        article.redPackage = this.redPackage
        article.hot_mark = this.hot_mark
        article.read_num = this.read_num
        article.share_num = this.share_count_str
        // Text that is null or not a number becomes 0, so "720" gives 720 and "abc" gives 0.
        article.video_height = this.video_height?.toIntOrNull() ?: 0
        article.video_width = this.video_width?.toIntOrNull() ?: 0
        // Without media_info the account id is an empty string.
        article.account_id = this.media_info?.let { "${it.getId()}" } ?: ""
        article.source_type = this.source_type
        article.open_mode = this.open_mode
        article.hot_list_mark = this.hot_list_mark
        article.tip = this.tip
        article.showVideoIcon = this.showVideoIcon
        return article
    }
}
