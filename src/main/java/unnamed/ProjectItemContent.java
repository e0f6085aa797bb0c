/*
 * Draws one row of the lazy project list, looked up in projects by the index the list passes in.
 * The row shows the project's saved thumbnail, decoded from thumb.png and remembered until the
 * project's updated time changes, or else an accent tile. Beside it are the name, a cost and
 * version line, and two icon buttons. None of the taps acts directly: they call onOpen with the
 * id, or write the shared states renameText and renaming, or pendingDelete, which the surrounding
 * screen reads to show its dialogs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * One project card of the home list: thumbnail, name, cost and versions; a tap opens it
 * (onOpen), Pencil asks for a new name (renaming, renameText), Trash2 asks before deleting
 * (pendingDelete).
 */
public final class ProjectItemContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Image is looked up once by name and parameter types, so it can be drawn through
     * MangledCalls.call.
     */
    static final java.lang.invoke.MethodHandle IMAGE = MangledCalls.find(ImageKt.class, "Image-5h-nEew", void.class, androidx.compose.ui.graphics.ImageBitmap.class, String.class,
            androidx.compose.ui.Modifier.class, androidx.compose.ui.Alignment.class, androidx.compose.ui.layout.ContentScale.class, float.class,
            androidx.compose.ui.graphics.ColorFilter.class, int.class, androidx.compose.runtime.Composer.class, int.class, int.class);
    public final List projects;
    public final Callback onOpen;
    public final BuildViewModel viewModel;
    public final ChatTheme theme;
    public final MutableState pendingDelete;
    public final MutableState renaming;
    public final MutableState renameText;

    public ProjectItemContent(List projects, Callback onOpen, BuildViewModel viewModel, ChatTheme theme, MutableState pendingDelete, MutableState renaming, MutableState renameText) {
        this.projects = projects;
        this.onOpen = onOpen;
        this.viewModel = viewModel;
        this.theme = theme;
        this.pendingDelete = pendingDelete;
        this.renaming = renaming;
        this.renameText = renameText;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // index comes boxed and must lie within projects. ProjectListContent sizes the interval
        // from the same list, so it does.
        BuildRecord project = (BuildRecord) projects.get((Integer) index);
        Modifier card = Layouts.clickable(Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 18f, 6f), true, null, () -> onOpen.invoke(project.id), 0);
        AppScreens.row(card, -1924575231, (rowScope, rowComposerArg, rowChanged) -> {
            Composer rowComposer = (Composer) rowComposerArg;
            // The thumbnail the preview last saved, or a plain tile.
            boolean updated = rowComposer.changed(project.updated);
            Object thumb = rowComposer.rememberedValue();
            if (updated || thumb == ComposerSentinels.EMPTY) {
                File file = new File(viewModel.store.projectDir(project.id), "thumb.png");
                // A missing file or one decodeFile cannot read gives null. That null is remembered
                // as well, so the plain tile stays until updated changes.
                Bitmap bitmap = file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
                thumb = bitmap != null ? AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
                rowComposer.updateRememberedValue(thumb);
            }
            // A 56-unit square with 12-unit rounded corners, shared by the image and the fallback
            // tile.
            Modifier tile = new Modifier(androidx.compose.ui.draw.ClipKt.clip(SizeUtils.size(ModifierFactory.empty(), 56f).real, RoundedShapes.of(12f)));
            if (thumb != null) {
                // Each branch has its own group key, so moving between image and tile does not mix
                // what the two branches keep.
                rowComposer.startReplaceGroup(-1924575233);
                MangledCalls.call(IMAGE, thumb, null, tile.real, null, null, 0f, null, 0, rowComposer.real, 0, 0xF8);
                rowComposer.refresh();
                rowComposer.end(false);
            } else {
                rowComposer.startReplaceGroup(-1924575234);
                BoxLayout.box(Equality.background(theme.accentSoft, tile), rowComposer, 0);
                rowComposer.end(false);
            }
            Spacers.spacer(rowComposer, SizeUtils.width(ModifierFactory.empty(), 12f));
            AppScreens.column(RowWeight.fill(ModifierFactory.empty()), -1924575232, (columnScope, columnComposerArg, columnChanged) -> {
                Composer columnComposer = (Composer) columnComposerArg;
                TextKit.text(project.name, null, theme.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, Typography.bodyEmphasis, columnComposer, 0, 0, 131066);
                // Locale.US keeps the decimal point: spent 12.5 with 1 version gives "₹12.50 · 1
                // version", and 3 versions gives "3 versions".
                String details = String.format(Locale.US, "\u20b9%.2f", project.spent) + " \u00b7 " + project.versions + (project.versions == 1 ? " version" : " versions");
                TextKit.text(details, null, theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, columnComposer, 0, 0, 131066);
                return kotlin.Unit.INSTANCE;
            }, rowComposer);
            // Seeds the edit text with the current name, then stores the project in renaming; the
            // dialog that reads renaming opens with that name already filled in.
            UiComponents.iconButton("Pencil", (NoArgBlock) () -> {
                renameText.setValue(project.name);
                renaming.setValue(project);
                return kotlin.Unit.INSTANCE;
            }, null, theme.iconTint, 0L, 40f, 17f, false, null, rowComposer, 0, 0x1F4);
            // Nothing is removed here; the project is only stored for the confirmation step.
            UiComponents.iconButton("Trash2", (NoArgBlock) () -> {
                pendingDelete.setValue(project);
                return kotlin.Unit.INSTANCE;
            }, null, theme.iconTint, 0L, 40f, 17f, false, null, rowComposer, 0, 0x1F4);
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }
}
