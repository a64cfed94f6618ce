/*
 * Turns the supported-states response for a user's state and coordinates into either a state group
 * or unavailability, reported to networkClient.activity. A failed call, an empty body or a state
 * code missing from the list all end as unavailable. When regions are present, only the first is
 * tested by ray casting. A point inside it resolves to the group in that region's name; otherwise
 * the state's own group is used.
 */
package app.lobby5

import com.valtavik.template.model.Coordinates
import com.valtavik.template.model.SupportedStates
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.session3.NetworkClient
import app.bridge2.AppListener

class RegionCheckCallback(
    val networkClient: NetworkClient,
    val appListener: AppListener,
    val stateCode: String,
    val latitude: Double,
    val longitude: Double
) : Callback<SupportedStates> {

    override fun onFailure(call: Call<SupportedStates>, t: Throwable) {
        networkClient.activity.onRegionUnavailable()
    }

    override fun onResponse(call: Call<SupportedStates>, response: Response<SupportedStates>) {
        if (response.body() == null) {
            networkClient.activity.onRegionUnavailable()
            return
        }

        val supportedStates = (response.body() as SupportedStates).supportedStates
        // Each entry is "state|group"
        val stateMap = HashMap<String, String>()
        if (supportedStates != null) {
            for (state in supportedStates) {
                val parts = state.split("|")
                stateMap[parts[0]] = parts[1]
            }
        }
        val stateGroup = stateMap[stateCode]

        if (stateGroup == null) {
            networkClient.activity.onRegionUnavailable()
            return
        }

        val regions = (response.body() as SupportedStates?)?.regions
        if (regions != null && regions.size != 0) {
            regions[0].run {
                val isInside = isPointInsideRegion(
                    point = Coordinates(latitude, longitude),
                    borders = coordinates.toList()
                )
                if (isInside % 2 == 1) {
                    // The region name is split on the bar like the state entries, and its second
                    // part is the group reported.
                    val userSplitState = name.split("|")
                    networkClient.activity.onRegionResolved(userSplitState[1])
                } else {
                    if (stateGroup == null) networkClient.activity.onRegionUnavailable()
                    else networkClient.activity.onRegionResolved(stateGroup)
                }
            }
        } else {
            if (stateGroup == null) networkClient.activity.onRegionUnavailable()
            else networkClient.activity.onRegionResolved(stateGroup)
        }
    }

    // Ray casting: returns how many region edges a ray from the point crosses; odd means inside.
    private fun isPointInsideRegion(
        point: Coordinates,
        borders: List<Coordinates>
    ): Int {
        var count = 0

        // Example with corners (0,0), (0,10), (10,10), (10,0) as latitude, longitude and point
        // (5,5): only the edge (0,10)–(10,10) spans latitude 5 at higher longitude, so count is 1,
        // meaning inside.
        for (i in borders.indices) {
            val start = borders[i]
            val end = borders[(i + 1) % borders.size]

            var longitude = point.longitude
            var latitude = point.latitude
            var startLat = start.latitude
            var startLon = start.longitude
            var endLat = end.latitude
            var endLon = end.longitude

            // Orders the edge so start has the lower latitude, which the range test and slope
            // comparison rely on.
            if (startLat > endLat) {
                startLat = end.latitude
                startLon = end.longitude
                endLat = start.latitude
                endLon = start.longitude
            }

            if (longitude < 0 || startLon < 0 || endLon < 0) {
                longitude += 360.0
                startLon += 360.0
                endLon += 360.0
            }

            // A point level with a vertex would meet the vertex shared by two edges and be counted
            // twice; the tiny nudge prevents that.
            if (latitude == startLat || latitude == endLat) latitude += 0.00000001

            // Skips edges that don't span the point's latitude or lie wholly at lower longitude,
            // since the ray runs toward higher longitude.
            if ((latitude > endLat || latitude < startLat)
                || (longitude > Math.max(startLon, endLon))
            ) continue

            if (longitude < Math.min(startLon, endLon)) count++
            else {
                val slopeBorder = if (startLon != endLon) (endLat - startLat) / (endLon - startLon) else Double.POSITIVE_INFINITY
                val slopePoint = if (startLon != longitude) (latitude - startLat) / (longitude - startLon) else Double.POSITIVE_INFINITY

                // A point slope from the lower end at least the edge's slope puts the point on the
                // edge's lower-longitude side, so the ray crosses it.
                if (slopePoint >= slopeBorder) count++
            }
        }
        return count
    }
}
