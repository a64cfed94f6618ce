// Stand-in for the image loader's decoder policy under a renamed name (app.media.decode.FetchListener; Coil is served
// only as an AAR): handed to a decoder (LockedFetcher); plain, the copy calls no member of it.
package app.media.decode

interface FetchListener
