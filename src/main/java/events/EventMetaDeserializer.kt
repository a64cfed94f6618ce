package events

/** The event metadata deserializer that `MultiRoleAdapter` kind 18 holds. */
interface EventMetaDeserializer
