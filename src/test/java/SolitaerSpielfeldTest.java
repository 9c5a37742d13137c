/*
 * Checks SolitaerSpielfeld jumps against a fresh board's array: a valid jump can be undone
 * exactly, rejected jumps return false and change nothing, and a copied board is independent of
 * its source.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SolitaerSpielfeldTest {

    /**
     * Direction codes passed to springe and zurueckSpringen.
     */
    private static final int RECHTS=0,OBEN=1,UNTEN=3;
    private final int[][] start = new SolitaerSpielfeld().spielfeld;

    @Test
    void springeUndZurueckSpringen() {
        SolitaerSpielfeld feld = new SolitaerSpielfeld();
        // Jumps from (1,3) rightwards over (2,3) onto (3,3).
        assertTrue(feld.springe(1, 3, RECHTS));
        assertFalse(feld.isBesetzt(1, 3) || feld.isBesetzt(2, 3));
        assertTrue(feld.isBesetzt(3, 3));
        feld.zurueckSpringen(1, 3, RECHTS);
        assertArrayEquals(start, feld.spielfeld);
    }

    @Test
    void ungueltigeSpruengeAendernNichts() {
        SolitaerSpielfeld feld = new SolitaerSpielfeld();
        assertFalse(feld.springe(2, 0, OBEN), "Ziel ausserhalb");
        assertFalse(feld.springe(3, 0, UNTEN), "Ziel besetzt");
        assertArrayEquals(start, feld.spielfeld);

        // Each failure case is made by clearing one cell and restoring it afterwards, so the
        // closing comparison also shows that springe changed nothing.
        feld.feldFreimachen(3, 2);
        assertFalse(feld.springe(3, 1, UNTEN), "kein Stein dazwischen");
        feld.feldBesetzen(3, 2);
        feld.feldFreimachen(3, 1);
        assertFalse(feld.springe(3, 3, OBEN), "kein Stein am Start");
        feld.feldBesetzen(3, 1);
        assertArrayEquals(start, feld.spielfeld);
    }

    @Test
    void kopiereSpielfeld() {
        SolitaerSpielfeld von = new SolitaerSpielfeld();
        SolitaerSpielfeld nach = new SolitaerSpielfeld();
        von.springe(1, 3, RECHTS);
        von.kopiereSpielfeld(von, nach);
        assertArrayEquals(von.spielfeld, nach.spielfeld);
        von.zurueckSpringen(1, 3, RECHTS);
        // Undoing the jump on von must not reach nach, so the copy may share no rows with it.
        assertFalse(nach.isBesetzt(1, 3));
    }

}
