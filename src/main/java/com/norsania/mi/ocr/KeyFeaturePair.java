/*
 * Immutable pair of a ServiceKey and a VersionInfo; its equality, hash and text form are all built
 * from those two values through ObjectHelper.
 */
package com.norsania.mi.ocr;

public final class KeyFeaturePair
{
	public final ServiceKey key;
	public final VersionInfo feature;

	public KeyFeaturePair(ServiceKey key, VersionInfo feature, byte[] unused)
	{
		this.key = key;
		this.feature = feature;
	}

	public final ServiceKey getKey()
	{
		return this.key;
	}

	public final VersionInfo getFeature()
	{
		return this.feature;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (other instanceof KeyFeaturePair) {
			KeyFeaturePair that = (KeyFeaturePair)other;
			// Both parts must match; any other type, including null, is unequal.
			if (ObjectHelper.equal(this.key, that.key) && ObjectHelper.equal(this.feature, that.feature))
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		Object[] values = new Object[]{this.key, this.feature};
		return ObjectHelper.hash(values);
	}

	@Override
	public final String toString() {
		return ObjectHelper.toStringHelper(this).add("key", this.key).add("feature", this.feature).toString();
	}
}
