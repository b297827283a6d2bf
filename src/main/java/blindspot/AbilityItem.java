package blindspot;

/** One ability in the ability selector: its id, its shown name and whether it is the picked one. */
public final class AbilityItem {
    public final String key;
    public final String text;
    public boolean selected;

    public AbilityItem(String key, String text) {
        this.key = key;
        this.text = text;
    }
}
