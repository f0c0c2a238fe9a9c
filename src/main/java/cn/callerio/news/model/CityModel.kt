package cn.callerio.news.model

/**
 * A city of the city list.
 */
data class CityModel(
    val name: String? = null,
    val code: String? = null
)
