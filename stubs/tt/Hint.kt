// Stand-in for the crash reporter's event hint (Sentry's Hint under an R8 name); carries nothing here.
package tt

class Hint
