package unnamed;

import java.util.List;

/**
 * The home screen's project list content (mode 0 of the merged ChatStreamProcessor). The fields are
 * untyped, so apply casts them back.
 */
public final class ProjectListContent implements Callback {
    public final Object input;
    public final Object state;
    public final Object listener;
    public final Object delegate;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds list content: a header, an empty-state item when there are no projects, then
     * one item per project.
     */
    public ProjectListContent(BuildViewModel viewModel, ChatTheme theme, MutableState stateHolder, Callback callback, MutableState stateHolder2, MutableState stateHolder3, MutableState stateHolder4) {
        this.input = viewModel;
        this.state = theme;
        this.listener = stateHolder;
        this.delegate = callback;
        this.first = stateHolder2;
        this.second = stateHolder3;
        this.third = stateHolder4;
    }

    @Override
    public final Object apply(Object obj) {
        BuildViewModel viewModel = (BuildViewModel) this.input;
        ChatTheme theme = (ChatTheme) this.state;
        MutableState stateHolder = (MutableState) this.listener;
        Callback callback = (Callback) this.delegate;
        MutableState stateHolder2 = (MutableState) this.first;
        MutableState stateHolder3 = (MutableState) this.second;
        MutableState stateHolder4 = (MutableState) this.third;
        ListScope scope = (ListScope) obj;
        scope.getClass();
        // The header is always added first, so it precedes both the empty state and
        // the project items.
        KeyFactory headerKey = new KeyFactory((byte) 19);
        ListScope.addItem(scope, headerKey, new RestartableLambda(-1361042333, true, new HeaderContent(theme, viewModel, stateHolder)));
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
        ProjectItemContent itemContent = new ProjectItemContent(projectList, callback, viewModel, theme, stateHolder2, stateHolder3, stateHolder4);
        RestartableLambda itemLambda = new RestartableLambda(-1117249557, true, itemContent);
        // A single interval covers all size projects. Keys and item content are
        // resolved by index into the same list captured here.
        scope.intervals.add(size, new ListInterval(keyMapper, ListScope.DEFAULT_ENTRY, listItemClickAction, itemLambda));
        return kotlin.Unit.INSTANCE;
    }
}
