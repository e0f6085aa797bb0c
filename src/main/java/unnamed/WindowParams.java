/*
 * Builds popup window parameters by folding focusability, a secure-flag policy and clipping into
 * one flags int. The window type, token, elevation and dimAmount are fixed. Equality and hashing
 * cover every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.IBinder;

public final class WindowParams {
    public final int flags;
    public final boolean inherit;
    public final boolean focusable;
    public final boolean enabled;
    public final boolean visible;
    public final int type;
    public final IBinder token;
    public final float elevation;
    public final float dimAmount;

    public WindowParams(boolean focusable, SecureFlagPolicy securePolicy, boolean clippingEnabled, int flagsMask) {
        ComposeLocalKey composeLocalKey = PopupLocals.localKey;
        int windowFlags;
        // A non-focusable window gets bit 0x8 on top of the base 0x40000. For example, focusable
        // false with SecureOn and clipping off gives 0x40008 | 0x2000 | 0x200 = 0x42208.
        if (!focusable) {
            windowFlags = 0x40008;
        } else {
            windowFlags = 0x40000;
        }
        if (securePolicy == SecureFlagPolicy.SecureOn) {
            windowFlags |= 0x2000;
        }
        // Only Inherit sets inherit. Any other policy that is not SecureOn adds no bit and leaves
        // inherit false.
        boolean inheritSecure = securePolicy == SecureFlagPolicy.Inherit;
        if (!clippingEnabled) {
            windowFlags |= 0x200;
        }
        this.flags = windowFlags;
        this.inherit = inheritSecure;
        this.focusable = focusable;
        this.enabled = true;
        this.visible = true;
        this.type = 1002;
        this.token = null;
        // Elevation and dimAmount start as NaN. equals counts two NaN dimAmounts as equal, since
        // NaN == NaN is false in Java.
        this.elevation = Float.NaN;
        this.dimAmount = Float.NaN;
    }

    public WindowParams(int mask) {
        // Setting bit 0 of mask makes the window non-focusable. For example, mask 1 gives flags
        // 0x40008 with inherit true and clipping on.
        this((mask & 1) == 0, SecureFlagPolicy.Inherit, true, 1536);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof WindowParams) {
                WindowParams other = (WindowParams) object;
                if (this.flags == other.flags && this.inherit == other.inherit && this.focusable == other.focusable
                        && this.enabled == other.enabled && this.visible == other.visible && this.type == other.type
                        && Intrinsics.areEqual(this.token, other.token)
                        && DpUtils.areEqual(this.elevation, other.elevation)) {
                    float otherDimAmount = other.dimAmount;
                    float dimAmount = this.dimAmount;
                    if (Float.isNaN(dimAmount) && Float.isNaN(otherDimAmount) || dimAmount == otherDimAmount) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes flags and each boolean, plus a constant false slot, through HashUtils.mixBoolean
        // with 31 each time, then adds type and multiplies by 31.
        int withType = (HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(this.flags * 0x1F, 0x1F, this.inherit), 0x1F, this.focusable), 0x1F, this.enabled), 0x1F, this.visible), 0x1F, false) + this.type) * 0x1F;
        IBinder token = this.token;
        int withToken = (withType + (token != null ? token.hashCode() : 0)) * 0x1F;
        int withElevation = HashUtils.mixFloat(this.elevation, withToken, 0x1F);
        // Float.hashCode maps every NaN to one value, so NaN dimAmounts that equals treats as
        // equal also hash alike.
        return Float.hashCode(this.dimAmount) + withElevation;
    }
}
