// Stand-in for the Compose runtime's SaveableStateRegistry (not served on Maven Central) under its renamed name
// app.saveable.StateRegistry: where a hosted view's saved state is registered. Plain: nothing is saved.
package app.saveable

interface StateRegistry
