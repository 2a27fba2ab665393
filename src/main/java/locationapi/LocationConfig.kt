package locationapi

/**
 * Settings of a location server: update interval, GPS and indoor mode of the device location, and
 * radius, page size and ranking policy of POI searches.
 */
class LocationConfig(
    val interval: Long,
    val isAllowGPS: Boolean,
    val indoorLocationMode: Boolean,
    val poiradius: Int,
    val poiPageSize: Int,
    val poiScene: Int
) {

    class LocationConfigBuilder {
        private var interval: Long = 3000L
        private var allowGPS: Boolean = true
        private var indoorLocationMode: Boolean = false
        private var poiradius: Int = 1000
        private var poiPageSize: Int = 20
        private var poiScene: Int = 1

        fun interval(interval: Long) = apply { this.interval = interval }

        fun allowGPS(allowGPS: Boolean) = apply { this.allowGPS = allowGPS }

        fun indoorLocationMode(indoorLocationMode: Boolean) = apply { this.indoorLocationMode = indoorLocationMode }

        fun poiradius(poiradius: Int) = apply { this.poiradius = poiradius }

        fun poiPageSize(poiPageSize: Int) = apply { this.poiPageSize = poiPageSize }

        fun poiScene(poiScene: Int) = apply { this.poiScene = poiScene }

        fun build() = LocationConfig(interval, allowGPS, indoorLocationMode, poiradius, poiPageSize, poiScene)
    }
}
