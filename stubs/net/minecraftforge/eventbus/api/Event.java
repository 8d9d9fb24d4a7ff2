// Stand-in of Forge.
package net.minecraftforge.eventbus.api;

public class Event {
	public boolean canceled;
	public Result result = Result.DEFAULT;
	/**
	 * Any event can be canceled here; Forge throws for non-cancelable ones.
	 */
	public void setCanceled(boolean canceled) { this.canceled = canceled; }
	public void setResult(Result result) { this.result = result; }
	public enum Result { DENY, DEFAULT, ALLOW }
}
