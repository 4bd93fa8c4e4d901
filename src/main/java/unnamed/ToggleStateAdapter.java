/*
 * Reports enabled state by reading the enabled flag of the source's owner, after casting the
 * source to ToggleHost.
 */
package unnamed;

public final class ToggleStateAdapter implements EnabledCheck {
   public final ToggleSource source;

   public ToggleStateAdapter(ToggleSource source) {
      this.source = source;
   }

   @Override
   public final boolean isEnabled() {
   return ((ToggleHost)this.source).owner.enabled;
   }
}
