package unnamed;

/** The preview's layout: the phone's own width (null), or a desktop page width in px. */
public enum DeviceType {
    PHONE(null),
    DESKTOP(1280);

    public final Integer width;

    DeviceType(Integer width) {
        this.width = width;
    }
}
