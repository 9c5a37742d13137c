/*
 * Models a peg-solitaire board on a 7x7 grid where 0 is outside the cross, BESETZT is a peg and
 * FREI a hole. springe moves a peg two cells in one direction over an occupied neighbour into a
 * hole, and zurueckSpringen reverses that so a search can backtrack. Callers read cells directly
 * through the public array.
 */
import java.util.Arrays;

public class SolitaerSpielfeld {

    /**
     * Cells holding 0 can never be landed on, because a move needs a FREI target.
     */
    private static final int BESETZT=1,FREI=2;
    private static final int RECHTS=0,OBEN=1,LINKS=2,UNTEN=3;
    /**
     * This order is the order in which the solver tries directions.
     */
    private static int[] richtungen = {RECHTS,OBEN,LINKS,UNTEN};

    /**
     * Indexed as spielfeld[x][y]; the 33 cross cells start with 32 pegs and only the centre (3,3)
     * free.
     */
    public int[][] spielfeld = {
            {0,0,1,1,1,0,0},
            {0,0,1,1,1,0,0},
            {1,1,1,1,1,1,1},
            {1,1,1,2,1,1,1},
            {1,1,1,1,1,1,1},
            {0,0,1,1,1,0,0},
            {0,0,1,1,1,0,0}
    };

    public int getBreite() {
        return spielfeld.length;
    }

    public int getHoehe() {
        return spielfeld[0].length;
    }

    public void feldFreimachen(int x, int y) {
        spielfeld[x][y] = FREI;
    }
    public void feldZurueckFreimachen(int x, int y) {
        spielfeld[x][y] = FREI;
    }

    public void feldBesetzen(int x, int y) {
        spielfeld[x][y] = BESETZT;
    }

    /**
     * Copies cell by cell from vonSpielfeld to nachSpielfeld, using this board's dimensions as the
     * bounds.
     */
    public void kopiereSpielfeld(SolitaerSpielfeld vonSpielfeld, SolitaerSpielfeld nachSpielfeld) {
        for (int x=0; x < this.getBreite(); x++) {
            for (int y=0; y < this.getHoehe(); y++) {
                nachSpielfeld.spielfeld[x][y] = vonSpielfeld.spielfeld[x][y];
            }
        }
    }

    /**
     * The range checks come first, so short-circuiting prevents an out-of-bounds index in the cell
     * tests; an unknown direction leaves the target equal to the start, which cannot be both FREI
     * and BESETZT, so it is rejected.
     */
    private boolean isGueltigerZug(int x, int y, int neuesX, int neuesY) {
        return 0 <= x && x < spielfeld.length
                && 0 <= y && y < spielfeld[x].length
                && 0 <= neuesX && neuesX < spielfeld.length
                && 0 <= neuesY && neuesY < spielfeld[neuesX].length
                && spielfeld[neuesX][neuesY] == FREI
                && spielfeld[(x + neuesX)/2][(y + neuesY)/2] == BESETZT
                && spielfeld[x][y] == BESETZT;
    }

    /**
     * Example: a peg at (1,3) moving RECHTS lands on (3,3) and clears the jumped cell ((1+3)/2, 3)
     * = (2,3).
     */
    public boolean springe(int x, int y, int richtung) {
        int neuesX = getNeuesX(x,richtung);
        int neuesY = getNeuesY(y,richtung);
        if (isGueltigerZug(x, y, neuesX, neuesY)) {
            feldBesetzen(neuesX, neuesY);
            feldFreimachen(x, y);
            feldFreimachen((x + neuesX)/2, (y + neuesY)/2);
            return true;
        }
        return false;
    }

    /**
     * Performs no checks, so it is only correct right after a successful springe with the same
     * arguments.
     */
    public void zurueckSpringen(int x, int y, int richtung) {
        int neuesX = getNeuesX(x,richtung);
        int neuesY = getNeuesY(y,richtung);
        feldZurueckFreimachen(neuesX, neuesY);
        feldBesetzen(x, y);
        feldBesetzen((x + neuesX)/2, (y + neuesY)/2);
    }

    /**
     * OBEN and UNTEN leave x unchanged; an unknown direction leaves both coordinates unchanged.
     */
    private int getNeuesX(int x, int richtung) {
        int neuesX = x;
        switch (richtung) {
            case RECHTS:
                neuesX += 2;
                break;
            case LINKS:
                neuesX -= 2;
                break;
        }
        return neuesX;
    }

    private int getNeuesY(int y, int richtung) {
        int neuesY = y;
        switch (richtung) {
            case OBEN:
                neuesY -= 2;
                break;
            case UNTEN:
                neuesY += 2;
                break;
        }
        return neuesY;
    }

    public boolean isBesetzt(int x, int y) {
        return spielfeld[x][y] == BESETZT;
    }

    /**
     * A copy is returned, so callers cannot change the shared static order.
     */
    public int[] getRichtungen() {
        return Arrays.copyOf(richtungen, richtungen.length);
    }

}
