/*
 * Runnable that either re-dispatches work or processes it. Kind 0 queues a kind-2 runnable on the
 * owner's executor, so processing moves onto that executor; kind 1 and every other kind call
 * process() on the current thread.
 */
package ads.client;

public final class WorkRunnable implements Runnable {

    public final int kind;
    public final WorkQueue owner;

    /**
     * Every kind stores the owner in the same way.
     */
    public WorkRunnable(WorkQueue owner, int kind) {
        this.kind=kind;
        switch(kind){
            case 2:{this.owner = owner;
                return;}
            case 1:{this.owner = owner;
                return;}
            default:{this.owner = owner;}
        }

    }


    @Override
    public final void run() {
        switch(kind){
            case 0:{WorkQueue queue = this.owner;
                queue.executor.execute(new WorkRunnable(queue,2));
                return;}
            case 1:{ this.owner.process(); return; }
            default:{ this.owner.process();
                return;}
        }

    }
}
