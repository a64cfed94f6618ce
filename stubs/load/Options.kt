// Stand-in for Glide (an AAR that Maven does not put on the class path) under the renamed name the code calls:
// Options, the load options handed to decoders and transcoders (none are read here).
package load

class Options
