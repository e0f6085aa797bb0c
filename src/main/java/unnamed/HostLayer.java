/*
 * A marker interface joining LayerPart and LayerRole, with no members of its own.
 */
package unnamed;

public interface HostLayer extends LayerPart, LayerRole {
}
