/*
 * Builds a ColorStateList from a color selector XML resource. createFromXml skips to the root
 * start tag and passes control to createFromXmlInner, which reads each item element directly under
 * the selector. For each item it reads the color, an optional alpha multiplier, an optional L*
 * target and the item's state flags. A color resource that is not a plain color int is inflated
 * recursively. Adjusted colors and their state specs are appended to growing arrays, which are
 * trimmed for the result.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.ralrinia.plinth.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {

    /**
     * Holds one TypedValue per thread, created on first use, so resource lookups reuse it without
     * sharing it across threads.
     */
    public static final ThreadLocal cachedTypedValue = new ThreadLocal();

    /**
     * Skips everything before the first start tag; a document with no start tag raises
     * XmlPullParserException.
     */
    public static ColorStateList createFromXml(Resources resources,
            XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {

        final AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(resources, parser, attrs, theme);
    }

    /**
     * The root element must be selector; any other name raises XmlPullParserException with the
     * parser position.
     */
    public static ColorStateList createFromXmlInner(Resources resources,
            XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {

        int[][] colorStateSpecs;
        final String name = parser.getName();
        if (name.equals("selector")) {
            // Only start tags exactly one level below the selector count as items; deeper nested
            // elements are passed over.
            final int innerDepth = parser.getDepth() + 1;
            int depth;
            int type;
            int color;
            // Arrays start with room for 20 items and grow further down when more are read.
            int size = 20;
            int defaultColor;
            int forceColor = 0;
            int[][] stateSpecs = new int[size][];
            int[] colors = new int[size];
            int listSize = 0;
            // Ends at the end of the document or at the end tag that closes the selector; end tags
            // of deeper elements keep the loop running.
            while (((type = parser.next()) != XmlPullParser.END_DOCUMENT)
                    && ((depth = parser.getDepth()) >= innerDepth
                    || type != XmlPullParser.END_TAG)) {
                // These defaults leave the color unchanged: a multiplier of 1, and an L* outside
                // 0..100, which is ignored.
                float alphaMod = 1.0f;
                float lStarComp = -1.0f;
                if (type == XmlPullParser.START_TAG
                        && (depth <= innerDepth)
                        && parser.getName().equals("item")) {
                    // Obtain all necessary attributes.
                    final int[] attrsAppearance = StyleableAttrs.COLOR_STATE_ITEM;
                    final TypedArray a;
                    // Without a theme, attributes are read from resources alone, so theme
                    // attribute references are not resolved.
                    if (theme == null) {
                        a = resources.obtainAttributes(attrs, attrsAppearance);
                    } else {
                        a = theme.obtainStyledAttributes(
                                attrs, attrsAppearance, 0, 0);
                    }
                    // A resource id in the color attribute is resolved first. If it names
                    // something other than a color int, such as another selector, that file is
                    // inflated and its default color is used. If that inflation fails, getColor is
                    // used with magenta as the fallback.
                    color = a.getResourceId(0, -1);
                    if(color!= -1){
                        TypedValue value = (TypedValue) cachedTypedValue.get();
                        if (value == null) {
                            value = new TypedValue();
                            cachedTypedValue.set(value);
                        }
                        resources.getValue(color, value, true);
                        if (value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
                            try (XmlResourceParser xml = resources.getXml(color)) {
                                ColorStateList csl = createFromXml(resources, xml, theme);
                                defaultColor = csl.getDefaultColor();
                            } catch (Exception e) {
                                defaultColor = a.getColor(0, Color.MAGENTA);
                            }
                        } else defaultColor = a.getColor(0, Color.MAGENTA);
                    }
                    else defaultColor = a.getColor(0, Color.MAGENTA);

                    // The alpha multiplier comes from index 1, else from index 3, else it stays 1.
                    if (a.hasValue(1)) alphaMod = a.getFloat(1, 1.0f);
                    else if (a.hasValue(3)) alphaMod = a.getFloat(3, 1.0f);

                    // From API level S, index 2 is preferred when present; otherwise index 4 is
                    // read with a default of -1, which leaves L* unapplied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && a.hasValue(2)) {
                        lStarComp = a.getFloat(2, -1.0f);
                    } else lStarComp = a.getFloat(4, -1.0f);

                    // The TypedArray is recycled here and must not be read after this point.
                    a.recycle();

                    // Extract the state specifications, ignoring the attributes that hold
                    // the color, alphaMod and L* modifiers.
                    final int numAttrs = attrs.getAttributeCount();
                    int[] stateSpec = new int[numAttrs];
                    int i = 0;
                    // Each kept attribute becomes one state entry: its resource id when the
                    // boolean value is true, the negated id when false. For example, pressed=true
                    // and enabled=false give {pressed, -enabled}.
                    for (int j = 0; j < numAttrs; j++) {
                        final int stateResId = attrs.getAttributeNameResource(j);
                        if (stateResId != android.R.attr.color
                                && stateResId != android.R.attr.alpha
                                && stateResId != R.attr.alpha &&
                                stateResId != R.attr.lStar && stateResId != android.R.attr.lStar) {
                            final boolean stateSet = attrs.getAttributeBooleanValue(j, false);
                            final int stateFlag = stateSet ? stateResId : -stateResId;
                            stateSpec[i++] = stateFlag;
                        }
                    }
                    // Cuts the spec down to the i entries actually filled.
                    stateSpec = StateSet.trimStateSet(stateSpec, i);

                    boolean lStarChanged = lStarComp >= 0.0f && lStarComp <= 100.0f;

                    // Apply alphaMod and L* to the color if necessary.
                    if (alphaMod != 1.0f || lStarChanged) {
                        // Alpha is scaled, rounded and clamped to 0..255; e.g. alpha 200 with
                        // multiplier 0.5 gives (int)(100 + 0.5) = 100.
                        int alpha = (int) (Color.alpha(defaultColor) * alphaMod + 0.5f);
                        alpha = alpha < 0 ? 0 : alpha > 255 ? 255 : alpha;
                        applyLStar:
                        if (lStarChanged) {
                            // The source color's hue and chroma are kept, and the search looks for
                            // a color near them at the requested L*.
                            CamColor cam = CamColor.fromInt(defaultColor);
                            float hue = cam.hue, chroma = cam.chroma;
                            ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                            //Approximation algorithm to find a suitable color with specified hue, chroma and L*.
                            if (chroma < 1.0 || Math.round(lStarComp) <= 0.0 || Math.round(lStarComp) >= 100.0) {
                                // Nearly grey sources (chroma under 1) and targets that round to 0
                                // or 100 skip the search and use lStarToArgb's color directly.
                                defaultColor = MiscUtils.lStarToArgb(lStarComp);
                                break applyLStar;
                            }
                            // Hue is clamped into 0..360 before the search.
                            float hueBound = hue < 0 ? 0 : Math.min(360, hue);

                            float minChroma = 0f;
                            float maxChroma = chroma;
                            float chrStep = chroma;
                            CamColor answer = null;

                            boolean first = true;
                            // Bisects chroma until minChroma and maxChroma are less than 0.4
                            // apart. The first pass tries the full source chroma and stops at once
                            // if it matches; otherwise the next step is the midpoint. Later passes
                            // raise minChroma on a match and lower maxChroma on a miss, so answer
                            // holds the highest matching chroma tried.
                            while (Math.abs(minChroma - maxChroma) >= 0.4f) {
                                float bestTone = 1000f, bestChroma = 1000f;
                                CamColor bestCam = null;
                                float low = 0f, high = 100f;
                                // Bisects the first create argument over 0..100 until the interval
                                // is 0.01 wide, moving up when the candidate's L* is below the
                                // target and down otherwise.
                                while (Math.abs(low - high) > 0.01f) {
                                    float middle = (high - low) / 2 + low;
                                    int middleArgb = CamColor.create(middle, chrStep, hueBound).toInt(viewingConditions);
                                    // Relative luminance of the candidate, converted to L*.
                                    float red = MiscUtils.linearized(Color.red(middleArgb));
                                    float green = MiscUtils.linearized(Color.green(middleArgb));
                                    float blue = MiscUtils.linearized(Color.blue(middleArgb));
                                    float[] yRow = MiscUtils.SRGB_TO_XYZ[1];
                                    // Y is the middle row of SRGB_TO_XYZ applied to the linearized
                                    // channels and divided by 100. Below the small threshold L*
                                    // uses a linear segment, above it a cube root.
                                    float y = (red * yRow[0] + green * yRow[1] + blue * yRow[2]) / 100.0f;
                                    final float lMiddle;
                                    if (y <= 0.008856452f) {
                                        lMiddle = y * 903.2963f;
                                    } else {
                                        lMiddle = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                    }
                                    float lDelta = Math.abs(lStarComp - lMiddle);
                                    // A candidate within 0.2 of the target L* is kept only if its
                                    // distance from the same J and chroma rebuilt at the target
                                    // hue, raised to 0.63 and multiplied by 1.41, is at most 1. A
                                    // later kept candidate replaces an earlier one.
                                    if (lDelta < 0.2f) {
                                        CamColor candidate = CamColor.fromInt(middleArgb);
                                        CamColor reference = CamColor.create(candidate.j, candidate.chroma, hueBound);
                                        float dJ = candidate.jStar - reference.jStar;
                                        float dA = candidate.aStar - reference.aStar;
                                        float dB = candidate.bStar - reference.bStar;
                                        final float hcMiddle = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                                        if (hcMiddle <= 1f) {
                                            bestTone = lDelta;
                                            bestChroma = hcMiddle;
                                            bestCam = candidate;
                                        }
                                    }
                                    // bestTone and bestChroma stay 1000 until a candidate is kept,
                                    // so this early exit needs both to be exactly zero.
                                    if (bestTone == 0f && bestChroma == 0f) break;
                                    if (lMiddle < lStarComp) {
                                        low = middle;
                                    } else {
                                        high = middle;
                                    }
                                }
                                if (first) {
                                    if (bestCam != null) {
                                        defaultColor = bestCam.toInt(viewingConditions);
                                        break applyLStar;
                                    }
                                    // After a failed first pass, the chroma step drops to the
                                    // midpoint of 0 and the source chroma, e.g. chroma 40 gives
                                    // 20.
                                    chrStep = (maxChroma - minChroma) / 2 + minChroma;
                                    first = false;
                                    continue;
                                }

                                if (bestCam == null) {
                                    maxChroma = chrStep;
                                } else {
                                    answer = bestCam;
                                    minChroma = chrStep;
                                }
                                chrStep = (maxChroma - minChroma) / 2 + minChroma;
                            }
                            // When no chroma step matched, the color falls back to lStarToArgb for
                            // the target L*.
                            if (answer == null) defaultColor = MiscUtils.lStarToArgb(lStarComp);
                            else defaultColor = answer.toInt(viewingConditions);
                        }
                        // The computed alpha replaces the top byte after either adjustment, so a
                        // color changed only by L* keeps its original alpha.
                        defaultColor = defaultColor & 0xFFFFFF | (alpha << 24);
                    }
                    forceColor = defaultColor;
                    listSize++;
                    // Grows to 8 slots when at most 4 were filled, otherwise doubles; with the
                    // initial 20, reading the 21st item grows the array to 40.
                    if (listSize > colors.length) {
                        final int[] grownColors = new int[listSize - 1 <= 4 ? 8 : (listSize - 1) * 2];
                        System.arraycopy(colors, 0, grownColors, 0, listSize - 1);
                        colors = grownColors;
                    }
                    colors[listSize - 1] = forceColor;
                    if (listSize > stateSpecs.length) {
                        final int[][] grownSpecs = new int[listSize - 1 <= 4 ? 8 : (listSize - 1) * 2][];
                        System.arraycopy(stateSpecs, 0, grownSpecs, 0, listSize - 1);
                        stateSpecs = grownSpecs;
                    }
                    stateSpecs[listSize - 1] = stateSpec;
                }
            }
            // Only the listSize filled entries are copied, so a selector with no items gives an
            // empty list.
            final int[] trimmedColors = new int[listSize];
            colorStateSpecs = new int[listSize][];
            System.arraycopy(colors, 0, trimmedColors, 0, listSize);
            System.arraycopy(stateSpecs, 0, colorStateSpecs, 0, listSize);
            return new ColorStateList(colorStateSpecs, trimmedColors);
        } else
            throw new XmlPullParserException(parser.getPositionDescription() +
                   ": invalid color state list tag " + name);
    }
}
