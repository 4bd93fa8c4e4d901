/*
 * Launcher bound to one registry key. launch2 resolves the key's request code in the registry,
 * records the key as launched and asks the registry to start the contract, while unregister
 * releases the key. Both values of kind follow the same steps.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

public final class LauncherCallback extends ResultLauncher {
    public final String key;
    public final int kind;
    public final ActivityResultContract contract;
    public final ActivityResultRegistry registry;

    public LauncherCallback(ActivityResultRegistry registry, String key, ActivityResultContract activityResultContract, int i) {
        this.kind = i;
        this.registry = registry;
        this.key = key;
        this.contract = activityResultContract;
    }

    @Override
    public final void launch2(Object obj) {
        int i = this.kind;
        ActivityResultContract contract = this.contract;
        String key = this.key;
        ActivityResultRegistry registry = this.registry;
        switch (i) {
            case 0:
                // A key missing from keyToRc has no request code, so the launch fails with an
                // IllegalStateException that names the contract and the input.
                Integer num = (Integer) registry.keyToRc.get(key);
                if (num == null) {
                    StringBuilder sb = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                    sb.append(contract);
                    sb.append(" and input ");
                    sb.append(obj);
                    sb.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    throw new IllegalStateException(sb.toString().toString());
                }
                int requestCode = num.intValue();
                // The key is added before onLaunch runs, so it is already listed while the
                // registry handles the launch.
                ArrayList launchedKeys = registry.launchedKeys;
                launchedKeys.add(key);
                try {
                    registry.onLaunch(requestCode, contract, obj);
                    return;
                } catch (Exception e) {
                    launchedKeys.remove(key);
                    throw e;
                }
            default:
                // Same lookup, recording and rollback as case 0.
                Integer num2 = (Integer) registry.keyToRc.get(key);
                if (num2 == null) {
                    StringBuilder sb2 = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                    sb2.append(contract);
                    sb2.append(" and input ");
                    sb2.append(obj);
                    sb2.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    throw new IllegalStateException(sb2.toString().toString());
                }
                int requestCode2 = num2.intValue();
                ArrayList launchedKeys2 = registry.launchedKeys;
                launchedKeys2.add(key);
                try {
                    registry.onLaunch(requestCode2, contract, obj);
                    return;
                } catch (Exception e2) {
                    launchedKeys2.remove(key);
                    throw e2;
                }
        }
    }

    @Override
    public final void unregister() {
        // Hands the key to the registry to release; kind does not change this.
        switch (this.kind) {
            case 0:
                this.registry.unregister(this.key);
                return;
            default:
                this.registry.unregister(this.key);
                return;
        }
    }
}
