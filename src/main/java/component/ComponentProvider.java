package component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What Hilt_App and every Hilt_* entry point implement: they hand out their generated component.
 * Hilt's managers and EntryPoints look for GeneratedComponentManager, so this is one.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {}
