/**
 * Ein Element der Simulation, das in einem eigenen AktivesElementThread handelt.
 */
interface AktivesElement {

    /**
     * Führt eine Aktion des Elements aus.
     */
    void agiere();
}
