package unnamed;

/**
 * Coroutine body that starts project sync and key dispatch as sibling jobs in the given scope.
 */
public final class ProjectSyncCoroutine extends SuspendBlock implements Lambda2 {
    public Object value;
    public final SyncTarget scope;
    public final ProjectRepository projectRepo;
    public final KeyRepository keyRepo;

    public ProjectSyncCoroutine(SyncTarget syncTarget, ProjectRepository projectRepository, KeyRepository keyRepository, CoroutineStep step) {
        super(2, step);
        this.scope = syncTarget;
        this.projectRepo = projectRepository;
        this.keyRepo = keyRepository;
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) obj;
        // Each call builds a fresh copy bound to the scope and runs it once.
        ProjectSyncCoroutine projectSyncCoroutine = (ProjectSyncCoroutine) create((CoroutineStep) obj2, coroutineScopeHolder);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        projectSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendBlock
    public final CoroutineStep create(CoroutineStep step, Object obj) {
        ProjectRepository projectRepository = this.projectRepo;
        KeyRepository keyRepository = this.keyRepo;
        ProjectSyncCoroutine projectSyncCoroutine = new ProjectSyncCoroutine(this.scope, projectRepository, keyRepository, step);
        // The coroutine scope is kept here for invokeSuspend to launch into.
        projectSyncCoroutine.value = obj;
        return projectSyncCoroutine;
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any work starts.
        CapacityUtils.throwOnFailure(obj);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.value;
        ProjectRepository projectRepository = this.projectRepo;
        SyncTarget syncTarget = this.scope;
        // The two launches are independent. Neither waits for the other, and this body returns at
        // once.
        ProfileFormat.launch(coroutineScopeHolder, null, new SyncStep(syncTarget, projectRepository, null, (byte) 0), 1);
        ProfileFormat.launch(coroutineScopeHolder, null, new DispatchStep(syncTarget, this.keyRepo, null, (byte) 8), 1);
        return kotlin.Unit.INSTANCE;
    }
}
