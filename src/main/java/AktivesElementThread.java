/**
 * Der Thread eines aktiven Elements. Er lässt das Element in jedem Takt einmal agieren, solange er nicht pausiert ist.
 */
class AktivesElementThread extends Thread {

    /**
     * Das Element, das in diesem Thread agiert.
     */
    private AktivesElement element;

    /**
     * Ob der Thread pausiert ist.
     */
    private volatile boolean pausiert = false;

    /**
     * Konstruktor.
     *
     * @param element Das Element, das in diesem Thread agiert.
     */
    AktivesElementThread(AktivesElement element) {
        this.element = element;
    }

    /**
     * Lässt das Element agieren, solange es nicht pausiert ist, und wartet nach jeder Runde taktDauer Millisekunden.
     */
    @Override
    public void run() {
        while (true) {
            if (!pausiert) {
                element.agiere();
            }
            try {
                Thread.sleep(taktDauer);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Pausiert das Element.
     */
    void pause() {
        pausiert = true;
    }

    /**
     * Setzt das Element fort.
     */
    void weiter() {
        pausiert = false;
    }

    /**
     * Millisekunden zwischen zwei Aktionen eines Elements.
     */
    private static int taktDauer = Integer.parseInt(AmeisenWelt.properties.getProperty("taktDauer"));
}
