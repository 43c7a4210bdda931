/*
 * Immutable value holding Android device and app details, built either through the twelve-argument
 * constructor or the nested Builder. Getters expose each field for the ClientInfo contract. equals
 * and hashCode both cover all twelve values. equals reads the other side only through ClientInfo
 * getters, so it can match any ClientInfo implementation that carries the same values. The Builder
 * collects values in mutable fields and copies them into a new instance on build.
 */
package com.norsania.mi.ocr;

public final class AndroidClientInfo extends ClientInfo {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    public final Integer sdkVersion;

    /**
     * Stores every argument as given, with no validation, so any of them may be null; the null
     * branches in equals and hashCode handle that. All parameters except sdkVersion are Strings,
     * so swapping two of them still compiles; Builder.build must keep this exact order.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in constructor order; null fields print as "null" through string
        // concatenation.
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ClientInfo, not just this class, and reads the other object's values through
        // its getters. A different ClientInfo implementation with the same twelve values therefore
        // compares equal.
        if (!(o instanceof ClientInfo)) {
            return false;
        }
        ClientInfo that = (ClientInfo) o;
        Integer sdkVersion = this.sdkVersion;
        // This null-safe check is repeated for every field. A null here matches only a null from
        // the other side, otherwise Object.equals decides, and the first mismatch returns false.
        if (sdkVersion == null ? that.getSdkVersion() != null : !sdkVersion.equals(that.getSdkVersion())) {
            return false;
        }
        String model = this.model;
        if (model == null ? that.getModel() != null : !model.equals(that.getModel())) {
            return false;
        }
        String hardware = this.hardware;
        if (hardware == null ? that.getHardware() != null : !hardware.equals(that.getHardware())) {
            return false;
        }
        String device = this.device;
        if (device == null ? that.getDevice() != null : !device.equals(that.getDevice())) {
            return false;
        }
        String product = this.product;
        if (product == null ? that.getProduct() != null : !product.equals(that.getProduct())) {
            return false;
        }
        String osBuild = this.osBuild;
        if (osBuild == null ? that.getOsBuild() != null : !osBuild.equals(that.getOsBuild())) {
            return false;
        }
        String manufacturer = this.manufacturer;
        if (manufacturer == null ? that.getManufacturer() != null : !manufacturer.equals(that.getManufacturer())) {
            return false;
        }
        String fingerprint = this.fingerprint;
        if (fingerprint == null ? that.getFingerprint() != null : !fingerprint.equals(that.getFingerprint())) {
            return false;
        }
        String locale = this.locale;
        if (locale == null ? that.getLocale() != null : !locale.equals(that.getLocale())) {
            return false;
        }
        String country = this.country;
        if (country == null ? that.getCountry() != null : !country.equals(that.getCountry())) {
            return false;
        }
        String mccMnc = this.mccMnc;
        if (mccMnc == null ? that.getMccMnc() != null : !mccMnc.equals(that.getMccMnc())) {
            return false;
        }
        String applicationBuild = this.applicationBuild;
        if (applicationBuild == null ? that.getApplicationBuild() != null : !applicationBuild.equals(that.getApplicationBuild())) {
            return false;
        }
        // Reached only when all twelve fields matched.
        return true;
    }

    @Override
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getHardware() {
        return this.hardware;
    }

    @Override
    public String getDevice() {
        return this.device;
    }

    @Override
    public String getProduct() {
        return this.product;
    }

    @Override
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        int applicationBuildHash = 0;
        // Fields are folded in constructor order by XOR, then multiplied by 1000003, with int
        // overflow wrapping; a null field contributes 0. Example: for sdkVersion 5,
        // Integer.hashCode gives 5, and 5 ^ 1000003 is 1000006, which is then multiplied by
        // 1000003. Because the fold depends on position, moving a value to another field usually
        // changes the hash.
        int hash1 = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        int hash2 = (hash1 ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int hash3 = (hash2 ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int hash4 = (hash3 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int hash5 = (hash4 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int hash6 = (hash5 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int hash7 = (hash6 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int hash8 = (hash7 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int hash9 = (hash8 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int hash10 = (hash9 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int hash11 = (hash10 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The last field is XORed in without the trailing multiply. A null applicationBuild leaves
        // hash11 unchanged, because applicationBuildHash stays 0.
        if (applicationBuild != null) {
            applicationBuildHash = applicationBuild.hashCode();
        }
        return hash11 ^ applicationBuildHash;
    }

    /**
     * Mutable collector whose public fields start null. Each setter overwrites one field and
     * returns this builder so calls chain. build may be called repeatedly, each time making a new
     * AndroidClientInfo from the current values.
     */
    public static final class Builder extends ClientInfo.Builder {
        public String applicationBuild;
        public String country;
        public String device;
        public String fingerprint;
        public String hardware;
        public String locale;
        public String manufacturer;
        public String mccMnc;
        public String model;
        public String osBuild;
        public String product;
        public Integer sdkVersion;

        @Override 
        public ClientInfo.Builder setSdkVersion(Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override 
        public ClientInfo.Builder setModel(String model) {
            this.model = model;
            return this;
        }

        @Override 
        public ClientInfo.Builder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override
        public ClientInfo.Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        @Override 
        public ClientInfo.Builder setProduct(String product) {
            this.product = product;
            return this;
        }

        @Override 
        public ClientInfo.Builder setOsBuild(String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override 
        public ClientInfo.Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override 
        public ClientInfo.Builder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override
        public ClientInfo.Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        @Override
        public ClientInfo.Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        @Override
        public ClientInfo.Builder setMccMnc(String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override
        public ClientInfo.Builder setApplicationBuild(String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        @Override 
        public ClientInfo build() {
            // Unset fields pass through as null. Later setter calls do not change instances
            // already built, because each instance keeps its own final references.
            return new AndroidClientInfo(this.sdkVersion, this.model, this.hardware, this.device, this.product, this.osBuild, this.manufacturer, this.fingerprint, this.locale, this.country, this.mccMnc, this.applicationBuild);
        }
    }
}
