/*
 * Calls setzeDuft and duftBei directly on the layer of a newly built window to pin down spread,
 * saturation, clipping and edge handling.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Die Regeln der PheromonEbene, so groß wie das Zeichenfenster sie macht (braucht eine Anzeige).
 */
class PheromonEbeneTest {

    private Simulation simulation = new Simulation();

    {
        // Das Fenster meldet seine Ebenen bei der Simulation an.
        new Zeichenfenster(simulation);
    }

    private PheromonEbene ebene = simulation.pheromonEbene;

    @Test
    void linieMarkiertMitteHalbUndViertelDaneben() {
        ebene.setzeDuft(10, 10, 20, 10, 100);
        // On the line the full 100; it halves with each pixel row away: 50 at one, 25 at two.
        assertEquals(100, ebene.duftBei(15, 10));
        assertEquals(50, ebene.duftBei(15, 9));
        assertEquals(50, ebene.duftBei(15, 11));
        assertEquals(25, ebene.duftBei(15, 8));
        assertEquals(25, ebene.duftBei(15, 12));
    }

    @Test
    void punktSpurMarkiertNurDenPunkt() {
        ebene.setzeDuft(50, 50, 50, 50, 100);
        assertEquals(100, ebene.duftBei(50, 50));
        assertEquals(0, ebene.duftBei(0, 0));
        // A zero-length trail marks only its own point and sets clipMinX to that x.
        assertEquals(50, ebene.clipMinX);
    }

    @Test
    void duftSättigtBei255() {
        ebene.setzeDuft(10, 10, 20, 10, 200);
        ebene.setzeDuft(10, 10, 20, 10, 200);
        // 200 plus 200 would be 400, but the value stops at 255.
        assertEquals(255, ebene.duftBei(15, 10));
    }

    @Test
    void punkteAußerhalbLandenAmRandUndDahinterIstKeinDuft() {
        int breite = ebene.getWidth();
        ebene.setzeDuft(-20, 50, -10, 50, 100);
        ebene.setzeDuft(breite + 10, 80, breite + 20, 80, 100);
        // Points off the left and right edges land in columns 0 and breite-1; column breite lies
        // outside and reads 0.
        assertTrue(ebene.duftBei(0, 50) > 0);
        assertTrue(ebene.duftBei(breite - 1, 80) > 0);
        assertEquals(0, ebene.duftBei(breite, 80));
    }
}
