package com.valtarex.ducatilinkapp.app.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Triple;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Signing in again to an account that holds a bike: the restore fills the emptied local database
 * from the backend, reporting its phases by the names its screen reads; the bike restored is not sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRestoreTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.startLocal();
        backend.addAccount("returning", null);
    }

    @Test
    public void theRestoreBringsBackTheBike() throws Exception {
        Map<String, String> tokens = SignedInUser.signIn(backend, "returning");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String bikeId = ducati.createBike().blockingGet();
        ducati.uploadBike(ducati.getAllLocalBikes().blockingFirst().get(0)).blockingGet();

        ducati.deleteAllDatabase().blockingGet();
        List<String> phases = new ArrayList<>();
        for (Triple<String, Integer, Integer> progress : ducati.restoreDatabase().toList().blockingGet()) {
            phases.add(progress.getLeft());
        }

        assertTrue(phases.toString(), phases.contains("bike"));
        assertEquals(bikeId, ducati.getAllLocalBikes().blockingFirst().get(0).id());
        assertTrue(ducati.getCreatedBikes().blockingFirst().isEmpty()); // restored, so not sent again
    }
}
