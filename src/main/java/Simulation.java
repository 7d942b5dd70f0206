import java.util.ArrayList;

/**
 * Diese Simulation ist Kontext- /Containerklasse für die Gesamtheit der Welt. Sie enthält Listen aller Elemente der
 * Simulation sowie deren Threads.
 */
class Simulation {

    /**
     * Feld ob der Simulationsstart schon erfolgt ist. Initial false (false default).
     */
    boolean gestartet = false;

    /**
     * alleAmeisen: Liste aller Ameisen in der Simulationswelt.
     */
    private ArrayList<Ameise> alleAmeisen = new ArrayList<>();

    /**
     * alleAmeisen() stellt die Liste aller Ameisen zur Verfügung.
     */
    ArrayList<Ameise> alleAmeisen() {
        // Returns the list itself, so changes by callers change the simulation.
        return alleAmeisen;
    }

    /**
     * alleNester: Liste aller Nester in der Simulationswelt.
     */
    private ArrayList<Nest> alleNester = new ArrayList<>();

    /**
     * alleNester() stellt die Liste aller Nester zur Verfügung.
     */
    ArrayList<Nest> alleNester() {
        return alleNester;
    }

    /**
     * alleFutterQuellen: Liste aller Futterquellen in der Simulationswelt.
     */
    private ArrayList<FutterQuelle> alleFutterQuellen = new ArrayList<>();

    /**
     * alleFutterQuellen() stellt die Liste aller Futterquellen zur Verfügung.
     */
    ArrayList<FutterQuelle> alleFutterQuellen() {
        return alleFutterQuellen;
    }

    /**
     * Only ants and nests get a thread; food sources have none.
     */
    private ArrayList<AktivesElementThread> alleThreads = new ArrayList<>();

    /**
     * Referenz auf die Ebene für die Animation.
     */
    private AnimationsEbene animationsEbene;

    /**
     * Referenz auf die Pheromonebene.
     */
    PheromonEbene pheromonEbene;

    /**
     * Referenzen setzen.
     */
    void animationsEbene(AnimationsEbene animationsEbene) {
        // These setters must run before elements are created, because the references are passed
        // into each element's constructor.
        this.animationsEbene = animationsEbene;
    }

    void pheromonEbene(PheromonEbene pheromonEbene) {
        this.pheromonEbene = pheromonEbene;
    }

    /**
     * Erzeugt eine neue Ameise.
     *
     * @param x X-Parameter der Position der Ameise.
     * @param y Y-Parameter der Position der Ameise.
     * @return Neue AktivesElementThread.
     */
    AktivesElementThread neueAmeise(int x, int y) {
        // The start heading is a random whole number of degrees from 0 to 359.
        Ameise a = new Ameise(this, this.animationsEbene, this.pheromonEbene, x, y, (int) (360 * Math.random()));
        alleAmeisen.add(a);
        // The thread is created but not started. startSimulation starts every thread registered
        // here, and the returned thread lets callers handle elements added later.
        AktivesElementThread t = new AktivesElementThread(a);
        alleThreads.add(t);
        return t;
    }

    /**
     * Erzeugt ein neues Nest.
     *
     * @param x X-Parameter der Position des Nestes.
     * @param y Y-Parameter der Position des Nestes.
     * @return Neuer AktivesElementThread.
     */
    AktivesElementThread neuesNest(int x, int y) {
        Nest n = new Nest(this.animationsEbene, this, x, y);
        alleNester.add(n);
        AktivesElementThread t = new AktivesElementThread(n);
        alleThreads.add(t);
        return t;
    }

    /**
     * Erzeugt neue Futterquelle.
     *
     * @param x X-Parameter der Position der FutterQuelle.
     * @param y Y-Parameter der Position der FutterQuelle.
     */
    void neueFutterQuelle(int x, int y) {
        FutterQuelle f = new FutterQuelle(this.animationsEbene, this, x, y);
        alleFutterQuellen.add(f);
    }

    /**
     * Startet alle Threads der Simulationswelt.
     */
    void startSimulation() {
        // Callers guard this with gestartet, so it runs only once.
        for (AktivesElementThread thread : alleThreads) {
            thread.start();
        }
    }

    /**
     * Setzt die Simulationswelt fort.
     */
    void weiterSimulation() {
        for (AktivesElementThread thread : alleThreads) {
            thread.weiter();
        }
    }

    /**
     * Pausiert die Simulationswelt.
     */
    void pauseSimulation() {
        for (AktivesElementThread thread : alleThreads) {
            thread.pause();
        }
    }
}
