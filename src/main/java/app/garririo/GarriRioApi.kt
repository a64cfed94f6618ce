package app.garririo

/**
 * What the GarriRio component offers the app; GarriRioComponent is its one implementation. No
 * caller in the tree reaches the component through this type, so it declares no members.
 */
internal interface GarriRioApi
