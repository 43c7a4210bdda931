package com.norsania.mi.ocr;

import android.nfc.Tag;
import android.nfc.tech.MifareClassic;

import java.io.IOException;

/**
 * Wraps the MifareClassic handle of one tag. connect() must be called before any read and close()
 * afterwards.
 */
public class MifareCardReader
{
    public MifareClassic classic;
    public Tag           tag;

    /*
     * constructor
     */
    public MifareCardReader(Tag tag)
    {
        this.tag = tag;
        classic = MifareClassic.get(tag);
    }

    /*
     * close nfc connection
     */
    public void close() throws IOException
    {
        this.classic.close();
    }

    /*
     * reads the block 0 from sector 12, after authenticating with key A
     * 
     * param: key, authentication key
     */
    public byte[] readKeyedBlock(byte[] key)
    {
        try
        {
            // Sector 12 begins at block 48 (12 sectors × 4 blocks), so block 48 is its first
            // block.
            this.classic.authenticateSectorWithKeyA(12, key);
            // 12번째 섹터의 0번 블록에서 데이터를 읽는다.
            return this.classic.readBlock(48);
        }
        catch (IOException e)
        {
        }
        // A failed authentication or read gives null instead of an exception.
        return null;
    }

    /*
     * connects nfc connection
     */
    public void connect() throws IOException
    {
        this.classic.connect();
    }

    /*
     * reads data from sector 0 block 1,2 and returns the first byte of block 1 followed by block 2
     * 
     * param: key, authentication key
     */
    public byte[] readSectorZero(byte[] key)
    {
        try
        {
            // Key A of sector 0 must grant read access to blocks 1 and 2 below.
            this.classic.authenticateSectorWithKeyA(0, key);
            // 0번째 섹터의 1번,2번 블록에서 데이터를 읽는다.
            byte[] data1 = this.classic.readBlock(1);
            byte[] data2 = this.classic.readBlock(2);
            // 1번 블록의 첫 바이트와 2번 블록 16바이트를 결합한다.
            byte[] ret = new byte[17];

            // If either block is null, the result is null. Otherwise the result is 17 bytes: byte
            // 0 of block 1, then the 16 bytes of block 2.
            if (null == data1 || null == data2) return null;

            System.arraycopy(data1, 0, ret, 0, 1);
            System.arraycopy(data2, 0, ret, 1, 16);
            return ret;
        }
        catch (IOException e)
        {
        }
        catch (ArrayIndexOutOfBoundsException e) 	// 블록 길이가 부족하면 null을 반환한다.
        {
        }
        
        // An IOException or a block shorter than expected ends here with null.
        return null;
    }

    /*
     * returns tag id
     */
    public byte[] getTagId()
    {
        return this.tag.getId();
    }
}
