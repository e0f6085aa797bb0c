/*
 * Coroutine body that, once started in a scope, launches two independent jobs: one syncing the
 * target with the project repository and one dispatching for it with the key repository. invoke
 * builds a fresh instance through create, binding the scope and the completion, then runs
 * invokeSuspend. invokeSuspend launches both jobs and returns Unit without waiting for either.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProjectSyncCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScopeHolder.
     */
    public Object coroutineScope;
    public final SyncTarget target;
    public final ProjectRepository projectRepo;
    public final KeyRepository keyRepo;

    public ProjectSyncCoroutine(SyncTarget syncTarget, ProjectRepository projectRepository, KeyRepository keyRepository, CoroutineStep step) {
        super(2, step);
        this.target = syncTarget;
        this.projectRepo = projectRepository;
        this.keyRepo = keyRepository;
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) scopeArg;
        // Each call gets a fresh instance, so this one's scope field is left untouched.
        ProjectSyncCoroutine projectSyncCoroutine = (ProjectSyncCoroutine) create((CoroutineStep) completion, coroutineScopeHolder);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        projectSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendBlock
    public final CoroutineStep create(CoroutineStep step, Object coroutineScope) {
        ProjectRepository projectRepository = this.projectRepo;
        KeyRepository keyRepository = this.keyRepo;
        ProjectSyncCoroutine projectSyncCoroutine = new ProjectSyncCoroutine(this.target, projectRepository, keyRepository, step);
        projectSyncCoroutine.coroutineScope = coroutineScope;
        return projectSyncCoroutine;
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before either job is launched.
        CapacityUtils.throwOnFailure(result);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.coroutineScope;
        ProjectRepository projectRepository = this.projectRepo;
        SyncTarget syncTarget = this.target;
        // Both launches pass a null for the context slot and the same target, so the jobs differ
        // only in step type, repository and mode byte.
        ProfileFormat.launch(coroutineScopeHolder, null, new SyncStep(syncTarget, projectRepository, null, (byte) 0), 1);
        ProfileFormat.launch(coroutineScopeHolder, null, new DispatchStep(syncTarget, this.keyRepo, null, (byte) 8), 1);
        return kotlin.Unit.INSTANCE;
    }
}
