/*
 * Builds a Simulation with a real Zeichenfenster so its layers exist and drives the elements by
 * calling agiere directly, without threads; a fresh instance per test makes get(0) the element
 * just added.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Ameisen, Nester und Futterquellen in einer Welt, wie das Zeichenfenster sie verbindet (braucht eine Anzeige).
 */
class ElementeTest {

    private Simulation simulation = new Simulation();

    {
        // Das Fenster meldet seine Ebenen bei der Simulation an.
        new Zeichenfenster(simulation);
    }

    /**
     * Must follow the initializer block, since fields and blocks run in text order and the window
     * registers the layer.
     */
    private PheromonEbene pheromonEbene = simulation.pheromonEbene;

    @Test
    void ameiseTrägtFutterMitSpurInsNest() {
        simulation.neueFutterQuelle(100, 100);
        simulation.neueAmeise(300, 100);
        FutterQuelle quelle = simulation.alleFutterQuellen().get(0);
        Ameise ameise = simulation.alleAmeisen().get(0);
        // At x=105 the ant is 5 px from the source, within REICHWEITE 10, so the first agiere
        // takes food.
        ameise.zustand.x = 105;
        ameise.agiere();
        assertTrue(ameise.trägtFutter);
        assertEquals(Integer.parseInt(AmeisenWelt.properties.getProperty("futterMenge")) - 1, quelle.futter);
        Koordinaten mitte = null;
        // Reaching home from x=105 takes about 62 steps of 3 px; 200 allows for the random wobble.
        for (int i = 0; i < 200 && ameise.trägtFutter; i++) {
            ameise.agiere();
            if (mitte == null && ameise.zustand.x >= 200) {
                mitte = new Koordinaten(ameise.zustand.x, ameise.zustand.y);
            }
        }
        assertFalse(ameise.trägtFutter);
        assertTrue(ameise.zustand.abstand(new Koordinaten(300, 100)) <= Ameise.REICHWEITE);
        assertTrue(pheromonEbene.duftBei(mitte.x, mitte.y) > 0);
    }

    @Test
    void ameiseDrehtSichZumDuft() {
        simulation.neueAmeise(100, 100);
        Ameise ameise = simulation.alleAmeisen().get(0);
        ameise.zustand.richtung = 0;
        // Duft nur links voraus.
        pheromonEbene.setzeDuft(104, 95, 114, 95, 100);
        // Heading 0, the smell points are (109,95), (110,100) and (109,105); only the left lies on
        // the trail, so the ant turns -15, stored as 345.
        ameise.agiere();
        assertEquals(360 - Ameise.DREHWINKEL, ameise.zustand.richtung);
    }

    @Test
    void ameiseWendetAmRand() {
        simulation.neueAmeise(1, 100);
        Ameise ameise = simulation.alleAmeisen().get(0);
        ameise.zustand.richtung = 180;
        // No scent turns it at most 10°, the step still leaves x<0, so heading 180-r lies within
        // ±10 and floorMod gives 350..10.
        ameise.agiere();
        assertEquals(0, ameise.zustand.x);
        assertTrue(ameise.zustand.richtung < 90 || ameise.zustand.richtung > 270);
    }

    @Test
    void futterQuelleGibtIhreMengeUndDannNichts() {
        simulation.neueFutterQuelle(50, 50);
        FutterQuelle quelle = simulation.alleFutterQuellen().get(0);
        for (int i = Integer.parseInt(AmeisenWelt.properties.getProperty("futterMenge")); i > 0; i--) {
            assertTrue(quelle.gibFutter());
        }
        assertFalse(quelle.gibFutter());
    }

    @Test
    void nestMarkiertDiePheromonEbene() {
        simulation.neuesNest(200, 200);
        simulation.alleNester().get(0).agiere();
        assertTrue(pheromonEbene.duftBei(200, 200) > 0);
    }
}
