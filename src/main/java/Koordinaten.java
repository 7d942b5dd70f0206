/**
 * Eine Position in der Simulationswelt, in ganzen Pixeln des Fensters.
 */
class Koordinaten {

    /**
     * Die x- und y-Koordinate.
     */
    int x;
    int y;

    /**
     * Konstruktor.
     *
     * @param x x-Koordinate.
     * @param y y-Koordinate.
     */
    Koordinaten(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Abstand zu einer anderen Position.
     *
     * @param k Die andere Position.
     * @return Der Abstand in Pixeln.
     */
    double abstand(Koordinaten k) {
        return Math.hypot(k.x - x, k.y - y);
    }
}
