// Stands in for WorldEdit's core object: the sessions and the edit session factory.
package com.sk89q.worldedit;

import com.sk89q.worldedit.session.SessionManager;

public final class WorldEdit {
    private static final WorldEdit INSTANCE = new WorldEdit();
    private final SessionManager sessionManager = new SessionManager();
    private final EditSessionFactory editSessionFactory = new EditSessionFactory();

    private WorldEdit() {
    }

    public static WorldEdit getInstance() {
        return INSTANCE;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public EditSessionFactory getEditSessionFactory() {
        return editSessionFactory;
    }
}
