/*
 * Names the two slider parts, thumb and track.
 */
package unnamed;

public enum SliderPart {
   THUMB,
   TRACK
}
