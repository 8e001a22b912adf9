package u;

/**
 * Held by cd for the game's user interface; nothing reads a member of it yet.
 */
public class UIDe {
}
