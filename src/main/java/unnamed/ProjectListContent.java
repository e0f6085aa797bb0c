package unnamed;

import java.util.List;

/**
 * The home screen's project list content (mode 0 of the merged ChatStreamProcessor). The fields are
 * untyped, so apply casts them back.
 */
public final class ProjectListContent implements Callback {
    public final Object viewModel;
    public final Object theme;
    public final Object prompt;
    public final Object onOpen;
    public final Object pendingDelete;
    public final Object renaming;
    public final Object renameText;

    /**
     * Builds list content: a header, an empty-state item when there are no projects, then
     * one item per project.
     */
    public ProjectListContent(BuildViewModel viewModel, ChatTheme theme, MutableState prompt, Callback onOpen, MutableState pendingDelete, MutableState renaming, MutableState renameText) {
        this.viewModel = viewModel;
        this.theme = theme;
        this.prompt = prompt;
        this.onOpen = onOpen;
        this.pendingDelete = pendingDelete;
        this.renaming = renaming;
        this.renameText = renameText;
    }

    @Override
    public final Object apply(Object scopeArg) {
        BuildViewModel viewModel = (BuildViewModel) this.viewModel;
        ChatTheme theme = (ChatTheme) this.theme;
        MutableState prompt = (MutableState) this.prompt;
        Callback onOpen = (Callback) this.onOpen;
        MutableState pendingDelete = (MutableState) this.pendingDelete;
        MutableState renaming = (MutableState) this.renaming;
        MutableState renameText = (MutableState) this.renameText;
        ListScope scope = (ListScope) scopeArg;
        scope.getClass();
        // The header is always added first, so it precedes both the empty state and
        // the project items.
        KeyFactory headerKey = new KeyFactory((byte) 19);
        ListScope.addItem(scope, headerKey, new RestartableLambda(-1361042333, true, new HeaderContent(theme, viewModel, prompt)));
        // The empty-state item appears only with zero projects. The interval added
        // below then has size 0 and shows nothing.
        if (viewModel.getProjectList().isEmpty()) {
            ListScope.addItem(scope, new KeyFactory((byte) 20), ContentDefaults.EMPTY_STATE);
        }
        List projectList = viewModel.getProjectList();
        KeyFactory itemKey = new KeyFactory((byte) 21);
        int size = projectList.size();
        KeyMapper keyMapper = new KeyMapper(itemKey, projectList, (byte) 7);
        ListItemClickAction listItemClickAction = new ListItemClickAction(projectList, (byte) 2);
        ProjectItemContent itemContent = new ProjectItemContent(projectList, onOpen, viewModel, theme, pendingDelete, renaming, renameText);
        RestartableLambda itemLambda = new RestartableLambda(-1117249557, true, itemContent);
        // A single interval covers all size projects. Keys and item content are
        // resolved by index into the same list captured here.
        scope.intervals.add(size, new LazyListInterval(keyMapper, ListScope.DEFAULT_ENTRY, listItemClickAction, itemLambda));
        return kotlin.Unit.INSTANCE;
    }
}
