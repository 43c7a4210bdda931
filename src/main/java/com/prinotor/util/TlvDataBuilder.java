/*
 * Assembles a byte array from fields picked out of BER-TLV data. The data arrives either as raw
 * bytes, which parse() turns into BERTLV objects, or as a ready list. Callers queue entries with
 * v, lv, tlv, add or my. build() then copies the value of each matching parsed tag into its entry,
 * and toByteArray() writes the entries in queue order. build() must run before toByteArray() for
 * any tagged entry whose requested length is zero.
 */
package com.prinotor.util;

import com.prinotor.iso7816.BERTLV;
import com.prinotor.iso7816.TLVUtil;
import com.prinotor.iso7816.Tag;
import com.prinotor.iso7816.TagAndLength;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public class TlvDataBuilder {
	protected ByteArrayInputStream mTlvStream;
	protected LinkedList<BuildEntry> mBuildList = new LinkedList<BuildEntry>();
	/**
	 * This is the caller's own list when one is passed to the constructor; parse() appends to it
	 * and clear() empties it.
	 */
	protected LinkedList<BERTLV> mParsedTlv;

	/**
	 * Chooses what toByteArray() writes for a tagged entry: tag, length and value; length and
	 * value only; or the value alone.
	 */
	static enum BuildMethod {
		TagAndLengthAndValue,
		LengthAndValue,
		ValueOnly,
	}

	/**
	 * A null tl marks a raw entry whose v is written unchanged. For a tagged entry, build() fills
	 * found and v from the last parsed TLV carrying the same tag.
	 */
	public static class BuildEntry {
		public TagAndLength tl;
		public BuildMethod m;
		public byte[] v;

		public BERTLV found;

		public BuildEntry(TagAndLength tlv, BuildMethod method) {
			this.tl = tlv;
			this.m = method;
		}

		public BuildEntry(byte[] data) {
			this.v = data;
		}
	}

	/**
	 * Keeps the given list itself plus an empty stream, so parse() adds nothing and build()
	 * matches only against that list.
	 */
	public TlvDataBuilder(LinkedList<BERTLV> parsedlList) {
		setTlvData(parsedlList);
		setTlvData(new byte[] {});
	}

	public TlvDataBuilder(byte[] data) {
		setTlvData(new LinkedList<BERTLV>());
		setTlvData(data);
	}

	public ByteArrayInputStream getStream() {
		return mTlvStream;
	}

	public void setTlvData(byte[] data) {
		mTlvStream = new ByteArrayInputStream(data);
	}

	public void setTlvData(LinkedList<BERTLV> parsedlList) {
		mParsedTlv = parsedlList;
	}

	public TlvDataBuilder v(TagAndLength tlv) {
		mBuildList.add(new BuildEntry(tlv, BuildMethod.ValueOnly));
		return this;
	}

	public TlvDataBuilder lv(TagAndLength tlv) {
		mBuildList.add(new BuildEntry(tlv, BuildMethod.LengthAndValue));
		return this;
	}

	public TlvDataBuilder tlv(TagAndLength tlv) {
		mBuildList.add(new BuildEntry(tlv, BuildMethod.TagAndLengthAndValue));
		return this;
	}

	public TlvDataBuilder my(byte data) {
		mBuildList.add(new BuildEntry(new byte[] { data }));
		return this;
	}

	public TlvDataBuilder my(byte[] data) {
		mBuildList.add(new BuildEntry(data));
		return this;
	}

	/**
	 * The bytes are padded with zeros or cut to size when the entry is added, not at output time.
	 */
	public TlvDataBuilder my(byte[] data, int size) {
		mBuildList.add(new BuildEntry(checkData(data, size)));
		return this;
	}

	public TlvDataBuilder add(TagAndLength tlv, BuildMethod buildMethod) {
		mBuildList.add(new BuildEntry(tlv, buildMethod));
		return this;
	}

	/**
	 * reset() with no mark set returns the stream to its start, so after the lists are emptied the
	 * same bytes can be parsed again.
	 */
	public void clear() {
		mBuildList.clear();
		mParsedTlv.clear();
		mTlvStream.reset();
	}

	public int parse() {
		int count = 0;

		// Stops once two or fewer bytes remain, leaving such a tail unread, or as soon as
		// getNextTLV yields null.
		while (mTlvStream.available() > 2) {
			BERTLV bertlv = TLVUtil.getNextTLV(mTlvStream);
			if (bertlv == null) {
				break;
			}
			mParsedTlv.add(bertlv);
			count++;
		}

		return count;
	}

	/**
	 * Every parsed TLV is checked against every tagged entry. If a tag occurs twice, the later TLV
	 * overwrites the entry, and count includes each match, so it can exceed the number of entries.
	 */
	public int build() {
		parse();

		int count = 0;
		for(BERTLV bertlv : mParsedTlv) {
			Iterator<BuildEntry> iterator = mBuildList.iterator();
			for (; iterator.hasNext();) {
				BuildEntry buildEntry = iterator.next();

				if (buildEntry.tl == null) {
					// raw value entry, nothing to match
					continue;
				}

				if (!bertlv.getTag().equals(buildEntry.tl.getTag())) {
					continue;
				}

				buildEntry.found = bertlv;
				buildEntry.v = bertlv.getValueBytes();
				count++;
			}
		}

		return count;
	}

	/**
	 * Throws on the first tagged entry whose tag is absent from the parsed list, using the tag's
	 * name as the message.
	 */
	public void validate() throws RuntimeException {
		parse();

		Iterator<BuildEntry> iterator = mBuildList.iterator();
		for (; iterator.hasNext();) {
			BuildEntry buildEntry = iterator.next();
			if (buildEntry.tl == null) {
				continue;
			}

			boolean found = false;
			for(BERTLV bertlv : mParsedTlv) {
				if (!bertlv.getTag().equals(buildEntry.tl.getTag())) {
					continue;
				}
				found = true;
				break;
			}
			if (found == false) {
				throw new RuntimeException(buildEntry.tl.getTag().getName());
			}
		}
	}

	public LinkedList<BERTLV> getParsedTlvList() {
		return mParsedTlv;
	}

	public LinkedList<BuildEntry> getBuildList() {
		return mBuildList;
	}

	/**
	 * Returns the first TLV with the tag, or null; only TLVs parsed or supplied so far are
	 * searched.
	 */
	public BERTLV findTlvFromParsedTlvListByTag(Tag tag) {
		for(BERTLV tlv : mParsedTlv) {
			if (tlv.getTag().equals(tag)) {
				return tlv;
			}
		}
		return null;
	}

	public byte[] toByteArray() throws IOException {
		ByteArrayOutputStream ostream = new ByteArrayOutputStream();

		Iterator<BuildEntry> iterator = mBuildList.iterator();
		for (; iterator.hasNext();) {
			BuildEntry buildEntry = iterator.next();
			if (buildEntry.tl == null) {
				//locate raw
				ostream.write(buildEntry.v);
				continue;
			}

			if (buildEntry.m == BuildMethod.TagAndLengthAndValue) {
				//locate tag + length + value
				ostream.write(buildEntry.tl.getTag().getTagBytes());
			}

			// A requested length of 0 means using the matched TLV's own length, so build() must
			// already have matched this tag and set found.
			int length;
			if (buildEntry.tl.getLength() == 0) {
				length = buildEntry.found.getLength();
			} else {
				length = buildEntry.tl.getLength();
			}

			if (buildEntry.m != BuildMethod.ValueOnly) {
				//locate length + value only (tag will be skipped)
				writeLength(ostream, length);
			}

			// checkData pads a missing or short value with zeros and cuts a long one, so exactly
			// length bytes follow the length field.
			if (length > 0) {
				byte[] data = checkData(buildEntry.v, length);
				ostream.write(data);
			}
		}

		return ostream.toByteArray();
	}

	/**
	 * Writes a BER length field. Below 0x80 it is one byte. Otherwise it is 0x80 ORed with the
	 * count of significant bytes, then those bytes high first; for example, 300 = 0x012C gives 82
	 * 01 2C.
	 */
	private static void writeLength(ByteArrayOutputStream ostream, int length) {
		if (length < 0x80) {
			ostream.write(length);
			return;
		}
		int n = 0;
		for (int l = length; l != 0; l >>>= 8) {
			n++;
		}
		ostream.write(0x80 | n);
		for (int i = n - 1; i >= 0; i--) {
			ostream.write(length >>> (8 * i));
		}
	}

	/**
	 * Returns data unchanged when it already has size bytes, and null gives size zero bytes. For
	 * example, {1,2} with size 4 gives {1,2,0,0}, and with size 1 gives {1}.
	 */
	public static byte[] checkData(byte[] data, int size) {
		if (data == null) {
			return new byte[size];
		} else { 
			if (data.length < size) {
				byte[] paddingData = new byte[size];
				System.arraycopy(data, 0, paddingData, 0, data.length);
				return paddingData;
			} else if (data.length > size){
				byte[] trimData = new byte[size];
				System.arraycopy(data, 0, trimData, 0, size);
				return trimData;
			}
		}

		return data;
	}
}
