package app.dispatch;

import handlers.ActionHandler;

import arguments.ActionArgument;

/**
 * Runnable that hands an argument to a handler when it runs.
 */
public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final ActionHandler target;
    public final ActionArgument argument;

    /**
     * Fields are set once here and never change; a null target makes run throw
     * NullPointerException whatever the mode.
     */
    public DispatchRunnable(ActionHandler target, ActionArgument argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ActionArgument argument = this.argument;
        ActionHandler target = this.target;
        // Every mode currently dispatches the same way.
        switch(mode) {
            case 0:
                target.handle(argument);
                break;
            default:
                target.handle(argument);
        }

    }
}
