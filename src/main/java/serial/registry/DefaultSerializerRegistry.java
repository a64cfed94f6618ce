/*
 * Initializing this class fills SerializerRegistry's static maps, sets defaultKind to 0 and builds
 * one discarded instance.
 */
package serial.registry;

public final class DefaultSerializerRegistry extends SerializerRegistry {
   public static final int defaultKind;

   static {
      defaultKind = 0;
      new DefaultSerializerRegistry();
   }
}
