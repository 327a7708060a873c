// Stand-in for the ByteDance DP news SDK's "personal recommendation switched" event (moved into
// this package).
package unnamed;

public class PersonalRecChangedEvent extends BusEvent {
}
