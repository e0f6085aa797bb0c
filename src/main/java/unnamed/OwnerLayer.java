/*
 * Draws a graphics layer for an owner view and keeps the layer's transform and RenderState in
 * step. Size and translation changes are recorded, and invalidate queues the layer on the view's
 * layer list. drawLayer later pushes the pivot, size, density and layout direction into the
 * graphics node, draws it and takes the layer off the queue. updateMatrix rebuilds the 4x4
 * transform from the node's position, rotation and scale only while matrixDirty is set.
 * getInverseMatrix builds on it and marks a result that cannot be inverted with NaN in the first
 * entry.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.view.ViewParent;

public final class OwnerLayer implements OwnedLayer {
    public RenderState renderState;
    public final ReusableGraphicsLayerScope scope;
    public final OwnerView view;
    public NoArgBlock provider;
    public Function2 drawBlock;
    public boolean released;
    public boolean invertible;
    public int version;
    /**
     * True while the layer sits in the view's layers or deferredLayers list, and setQueued keeps
     * it in step with those lists.
     */
    public boolean inList;
    /**
     * Created on the first getInverseMatrix call. A NaN first entry records that no inverse
     * exists.
     */
    public float[] inverseMatrix;
    public boolean matrixDirty;
    public boolean inverseDirty;
    public Completion density;
    public LayoutDirection layoutDirection;
    public final Tracker tracker;
    /**
     * Pivot as a fraction of the layer size, packed as two floats. (0.5, 0.5) is the center, and
     * drawLayer turns any other value into pixels.
     */
    public long pivot;
    public final ActionTarget action;
    public final float[] matrix;
    public boolean hasClip;
    public ShapeOutline outline;
    /**
     * Layer size in pixels, with width in the high 32 bits and height in the low 32 bits, as
     * drawLayer reads it.
     */
    public long size;

    public OwnerLayer(RenderState parent, ReusableGraphicsLayerScope scope, OwnerView view, Function2 block, NoArgBlock provider) {
        this.renderState = parent;
        this.scope = scope;
        this.view = view;
        this.drawBlock = block;
        this.provider = provider;
        this.size = 0x7FFFFFFF7FFFFFFFL;
        this.matrix = Matrices.identity();
        this.density = CoreUtils.createDensity();
        this.layoutDirection = LayoutDirection.Ltr;
        this.tracker = new Tracker();
        this.pivot = AbstractValue.pack(0.5f, 0.5f);
        this.invertible = true;
        this.action = new ActionTarget(this, (byte) 25);
    }

    public final float[] getInverseMatrix() {
        float[] inverse = this.inverseMatrix;
        if (inverse == null) {
            inverse = Matrices.identity();
            this.inverseMatrix = inverse;
        }
        // While not dirty, the cached result is reused: null if the NaN mark is set, and the array
        // otherwise.
        if (!this.inverseDirty) {
            if (Float.isNaN(inverse[0])) {
                return null;
            }
            return inverse;
        }
        this.inverseDirty = false;
        float[] matrix = this.updateMatrix();
        // A transform that can be inverted is returned straight from updateMatrix. Otherwise the
        // matrix is compared with the cached array, and if they differ the cache is marked with
        // NaN and null is returned.
        if (this.invertible) {
            return matrix;
        }
        if (!CapacityUtils.contentEquals(matrix, inverse)) {
            inverse[0] = Float.NaN;
            return null;
        }
        return inverse;
    }

    public final float[] updateMatrix() {
        boolean dirty = this.matrixDirty;
        float[] dst = this.matrix;
        if (dirty) {
            RenderState state = this.renderState;
            long origin = state.pivot;
            GraphicsLayerImpl node = state.node;
            // An unspecified pivot falls back to the center of the layer
            if ((0x7FFFFFFF7FFFFFFFL & origin) == 0x7FC000007FC00000L) {
                origin = Geometry.center(IntSizes.toSize(this.size));
            }
            // The pivot packs x as float bits in the high 32 bits and y in the low 32 bits.
            float px = Float.intBitsToFloat((int) (origin >> 32));
            float py = Float.intBitsToFloat((int) (origin & 0xffffffffL));

            float x = node.getX();
            float y = node.getY();
            float rz = node.getRotationZ();
            float rx = node.getRotationX();
            float ry = node.getRotationY();
            float sx = node.getScaleX();
            float sy = node.getScaleY();

            // Converts degrees to radians. Rotation is composed around Z, then X, then Y, with
            // scaleX applied to row 0 and scaleY to row 1.
            double zRad = rz * 0.017453292519943295;
            float sinZ = (float) Math.sin(zRad);
            float cosZ = (float) Math.cos(zRad);
            float negSinZ = -sinZ;
            // The translation (x, y, 0) is rotated along with the axes, first by Z and then by X
            // below, which gives the ty, tx2 and tz2 terms of the last row.
            float ty = y * cosZ - 0.0f * sinZ;
            float tz = 0.0f * cosZ + y * sinZ;

            double xRad = rx * 0.017453292519943295;
            float sinX = (float) Math.sin(xRad);
            float cosX = (float) Math.cos(xRad);
            float negSinX = -sinX;
            float sinZsinX = sinZ * sinX;
            float sinZcosX = sinZ * cosX;
            float cosZsinX = cosZ * sinX;
            float cosZcosX = cosZ * cosX;
            float tx2 = tz * sinX + x * cosX;
            float tz2 = tz * cosX + -x * sinX;

            double yRad = ry * 0.017453292519943295;
            float sinY = (float) Math.sin(yRad);
            float cosY = (float) Math.cos(yRad);
            float negSinY = -sinY;

            // m<row><column> goes to dst[row * 4 + column].
            float m00 = (sinZsinX * sinY + cosX * cosY) * sx;
            float m01 = sinY * cosZ * sx;
            float m02 = (sinY * sinZcosX + cosY * negSinX) * sx;
            float m10 = (cosY * sinZsinX + negSinY * cosX) * sy;
            float m11 = cosZ * cosY * sy;
            float m12 = (cosY * sinZcosX + negSinY * negSinX) * sy;
            float m20 = cosZsinX * 1.0f;
            float m21 = negSinZ * 1.0f;
            float m22 = cosZcosX * 1.0f;

            // Row 3 holds the translation: the pivot is carried through the upper 3x3, the
            // translation is added, and the pivot is added back. With no rotation and unit scale
            // the upper 3x3 is the identity, so dst[12] = -px + x + px = x, dst[13] = y and
            // dst[14] = 0.
            if (dst.length >= 16) {
                dst[0] = m00;
                dst[1] = m01;
                dst[2] = m02;
                dst[3] = 0.0f;
                dst[4] = m10;
                dst[5] = m11;
                dst[6] = m12;
                dst[7] = 0.0f;
                dst[8] = m20;
                dst[9] = m21;
                dst[10] = m22;
                dst[11] = 0.0f;
                float negPx = -px;
                dst[12] = m00 * negPx - py * m10 + tx2 + px;
                dst[13] = m01 * negPx - py * m11 + ty + py;
                dst[14] = negPx * m02 - py * m12 + tz2;
                dst[15] = 1.0f;
            }
            this.matrixDirty = false;
            // matrixDirty is cleared, and invertible keeps the result of Utils.invert on dst for
            // getInverseMatrix to read.
            this.invertible = Utils.invert(dst);
        }
        return dst;
    }

    public final void invalidate() {
        // A layer that is already queued or has been released is not invalidated again.
        if (!this.inList && !this.released) {
            this.view.invalidate();
            this.setQueued(true);
        }
    }

    public final void setTranslation(long pos) {
        boolean rendering = OwnerView.isRendering();
        OwnerView view = this.view;
        if (rendering) {
            view.offsetLayer(-4.0f);
        }
        RenderState state = this.renderState;
        // The node is moved only when the position really changes, with x from the high 32 bits
        // and y from the low 32 bits. The parent is notified either way.
        if (!PointUtils.isEqual(state.translation, pos)) {
            state.translation = pos;
            long size = state.size;
            state.node.setPosition((int) (pos >> 32), (int) (pos & 0xffffffffL), size);
        }
        ViewParent vparent = view.getParent();
        if (vparent != null) {
            vparent.onDescendantInvalidated(view, view);
        }
    }

    public final void setSize(long size) {
        // Only the layer's own size is stored here. RenderState and the node receive it in
        // drawLayer after invalidate has queued the layer.
        if (!SizeUtils.isEqual(size, this.size)) {
            if (OwnerView.isRendering()) {
                this.view.offsetLayer(-4.0f);
            }
            this.size = size;
            this.invalidate();
        }
    }

    public final void setQueued(boolean queued) {
        if (queued != this.inList) {
            this.inList = queued;
            OwnerView view = this.view;
            LayerList list = view.layers;
            // While the view is drawing its content, a newly queued layer goes to deferredLayers,
            // created on first use, instead of layers. A dequeue in that state only clears inList
            // and leaves both lists untouched.
            boolean deferred = view.isDrawingContent;
            if (queued) {
                if (deferred) {
                    LayerList deferredLayers = view.deferredLayers;
                    if (deferredLayers == null) {
                        deferredLayers = new LayerList();
                        view.deferredLayers = deferredLayers;
                    }
                    deferredLayers.add(this);
                } else {
                    list.add(this);
                }
            } else if (!deferred) {
                list.remove(this);
                LayerList deferredLayers = view.deferredLayers;
                if (deferredLayers != null) {
                    deferredLayers.remove(this);
                }
            }
        }
    }

    public final void drawLayer() {
        OwnerView.isRendering();
        // Only a queued layer draws. The setQueued(false) at the end means any later change must
        // invalidate again.
        if (!this.inList) {
            return;
        }

        // A pivot other than the center is converted to pixels only when the node size differs
        // from the layer size. For example, pivot (0.25, 1.0) on a 200x100 layer gives (50, 100),
        // which is repacked as raw float bits.
        if (!OffsetUtils.isEqual(this.pivot, AbstractValue.pack(0.5f, 0.5f)) && !SizeUtils.isEqual(this.renderState.size, this.size)) {
            RenderState state = this.renderState;
            float px = Float.intBitsToFloat((int) (this.pivot >> 32)) * (int) (this.size >> 32);
            float py = Float.intBitsToFloat((int) (this.pivot & 0xFFFFFFFFL)) * (int) (this.size & 0xFFFFFFFFL);
            long newPivot = ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(py) & 0xFFFFFFFFL);
            if (!PackedUtils.isEqual(state.pivot, newPivot)) {
                state.pivot = newPivot;
                state.node.setPivot(newPivot);
            }
        }

        {
            RenderState state = this.renderState;
            Completion density = this.density;
            LayoutDirection layoutDirection = this.layoutDirection;
            long size = this.size;
            GraphicsLayerImpl node = state.node;
            // A changed size is written to the state, and the node is repositioned at the current
            // translation. When sizeHint equals the constant also tested in updateMatrix, the
            // state is marked dirty and reset.
            if (!SizeUtils.isEqual(state.size, size)) {
                state.size = size;
                long translation = state.translation;
                node.setPosition((int) (translation >> 32), (int) (translation & 0xFFFFFFFFL), size);
                if (state.sizeHint == 0x7FC000007FC00000L) {
                    state.dirty = true;
                    state.reset();
                }
            }
            state.density = density;
            state.layoutDirection = layoutDirection;
            // The state receives the density, the layout direction and this layer's ActionTarget
            // before the node draws with the state's block.
            state.owner = this.action;
            node.draw(density, layoutDirection, state, state.block);
        }

        this.setQueued(false);
    }
}
