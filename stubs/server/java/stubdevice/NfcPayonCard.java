// Stand-in for a PAYON contactless card (MIFARE Classic 1K) held to the reader; not a real card. Sector 0 is locked with
// the key A its issuer wrote (the SAM derives it from the card serial) and block 1 holds the issuer's encoded block;
// a block reads only after its sector was authenticated with the right key.
package stubdevice;

import java.util.Arrays;

public class NfcPayonCard {

    public final byte[] serial;
    final byte[] keyA;
    final byte[][] blocks = new byte[64][16];
    int authenticated = -1;

    /** serial = the tag id; keyA and block1 as issued (stubserver.SamServer.issue). */
    public NfcPayonCard(byte[] serial, byte[] keyA, byte[] block1) {
        this.serial = serial;
        this.keyA = keyA;
        blocks[1] = block1.clone();
    }

    public boolean authenticateSectorWithKeyA(int sector, byte[] key) {
        authenticated = Arrays.equals(key, keyA) ? sector : -1;
        return authenticated == sector;
    }

    /** The block's 16 bytes, or null when its sector is not authenticated (the card answers NAK). */
    public byte[] readBlock(int block) {
        return block / 4 == authenticated ? blocks[block].clone() : null;
    }
}
