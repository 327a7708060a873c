// Stand-in for the ByteDance ad SDK's TNC strategy base (moved into this package): the TNC config
// server can't be had, so a trigger is only logged.
package unnamed;

public abstract class BaseNetStrategy {
    public final TncEnvironment environment;

    public BaseNetStrategy(TncEnvironment environment) {
        this.environment = environment;
    }

    /** Asks for a fresh TNC config; force: even if the saved one is recent. */
    public void trigger(boolean force) {
        TncLog.log("BaseNetStrategy", "trigger", "config update, force " + force);
    }
}
