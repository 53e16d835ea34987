// Stands in for MyPet's API entry point.
package de.Keyle.MyPet;

import de.Keyle.MyPet.api.repository.MyPetManager;

public final class MyPetApi {
    private static final MyPetManager MANAGER = new MyPetManager();

    private MyPetApi() {
    }

    public static MyPetManager getMyPetManager() {
        return MANAGER;
    }
}
