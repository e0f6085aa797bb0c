/*
 * Immutable set of four keyboard settings, built from a keyboard type plus a bitmask that chooses
 * which settings fall back to their unspecified values. Equality, hashing and the text form all
 * cover the same four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardOptions {
    /**
     * Mask 127 sets bits 1, 2, 4 and 8, so every option is unspecified and the keyboard type
     * argument 0 is never used. Higher mask bits are not read.
     */
    public static final KeyboardOptions Default = new KeyboardOptions(0, 127);
    public final int capitalization;
    public final Boolean autoCorrectEnabled;
    public final int keyboardType;
    public final int imeAction;

    // A set bit in defaultMask replaces the matching option with its unspecified value.
    public KeyboardOptions(int keyboardTypeValue, int defaultMask) {
        // Each option reads one bit: 1 for capitalization, 2 for autoCorrectEnabled, 4 for
        // keyboardType and 8 for imeAction. Example: mask 4 with type 3 keeps capitalization 0,
        // autoCorrect false and imeAction 7, and replaces the type with 0.
        int capitalizationValue = (defaultMask & 1) != 0 ? -1 : 0;
        Boolean autoCorrectValue = (defaultMask & 2) != 0 ? null : Boolean.FALSE;
        int keyboardTypeResolved = (defaultMask & 4) != 0 ? 0 : keyboardTypeValue;
        int imeActionValue = (defaultMask & 8) != 0 ? -1 : 7;
        this.capitalization = capitalizationValue;
        this.autoCorrectEnabled = autoCorrectValue;
        this.keyboardType = keyboardTypeResolved;
        this.imeAction = imeActionValue;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyboardOptions) {
                KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
                int otherCapitalization = keyboardOptions.capitalization;
                // autoCorrectEnabled goes through a null-aware comparison because it may be null.
                return this.capitalization == otherCapitalization && Intrinsics.areEqual(this.autoCorrectEnabled, keyboardOptions.autoCorrectEnabled) && this.keyboardType == keyboardOptions.keyboardType && this.imeAction == keyboardOptions.imeAction;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null autoCorrectEnabled contributes 0; keyboardType and imeAction are folded in
        // through StringFormat.hashStep.
        int hash = StringFormat.hashStep(this.keyboardType, ((Integer.hashCode(this.capitalization) * 31) + (this.autoCorrectEnabled != null ? this.autoCorrectEnabled.hashCode() : 0)) * 31, 31);
        return StringFormat.hashStep(this.imeAction, hash, 29791);
    }

    public final String toString() {
        String capitalizationText = CapitalizationNames.name(this.capitalization);
        String keyboardTypeText = KeyboardTypeNames.name(this.keyboardType);
        String imeActionText = ImeActionNames.name(this.imeAction);
        // The last three entries are always printed as null.
        return "KeyboardOptions(capitalization=" + capitalizationText + ", autoCorrectEnabled=" + this.autoCorrectEnabled + ", keyboardType=" + keyboardTypeText + ", imeAction=" + imeActionText + ", platformImeOptions=null" + ("showKeyboardOnFocus=" + ((Object) null) + ", hintLocales=" + ((Object) null)) + ')';
    }
}
