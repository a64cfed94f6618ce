// Stand-in for AndroidX DataStore's preferences store (not served): the store's name.
package datastore

class PreferencesStore(val name: String)
