// Stand-in for Compose's interaction types under R8's renamed package (Compose is not served): the start of a
// press, drag, hover or focus.
package interactions

interface Interaction

class PressStart : Interaction

class DragStart : Interaction

class HoverEnter : Interaction

class FocusGain : Interaction
