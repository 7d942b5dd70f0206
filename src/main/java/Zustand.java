/**
 * Diese Klasse ist zur Beschreibung des Zustands einer Ameise. Es verwaltet die aktuelle Position und Ausrichtung.
 */
class Zustand extends Koordinaten {

    /**
     * Konstruktor.
     */
    Zustand() {
        super(0, 0);
        // Position and heading all start at 0.
        richtung = 0;
    }

    Zustand(int x, int y, int richtung) {
        super(x, y);
        this.richtung = richtung;
    }

    /**
     * Momentane Ausrichtung der Ameise. Richtungsangabe in Grad.
     */
    int richtung;

    /**
     * Textdarstellung, damit Listen direkt gedruckt werden können.
     */
    @Override
    public String toString() {
        // For example, "x:3 - y:4 - r:90".
        return "x:" + x + " - y:" + y + " - r:" + richtung;
    }

}
