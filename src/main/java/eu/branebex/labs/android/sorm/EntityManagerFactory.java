package eu.branebex.labs.android.sorm;

import android.content.Context;

/**
 * Gives the one {@link EntityManager} of the application.
 */
public final class EntityManagerFactory {

    private static EntityManager sEntityManager;

    private EntityManagerFactory() {
    }

    public static synchronized EntityManager getEntityManager(Context context) {
        if (sEntityManager == null) {
            sEntityManager = new EntityManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sEntityManager;
    }
}
