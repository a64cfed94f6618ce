/*
 * Enumerates lobby item kinds, each carrying a distinct int code from 100 to 900 in steps of 100,
 * read through getType.
 */
package app.lobby;

public enum LobbyItemType {
    CAROUSEL_ITEM(100),
    REWARD_MACHINE(200),
    SWIMLANE(300),
    TOP_TEN(400),
    DESCRIPTION(500),
    CATEGORY_FOOTER(600),
    ANIMATED_TRAILER(700),
    EXCLUSIVE_PRE_LAUNCH(800),
    EXCLUSIVE_POST_LAUNCH(900);

    /**
     * Kotlin entries list built once from values().
     */
    private static final kotlin.enums.EnumEntries<LobbyItemType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int type;

    LobbyItemType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
