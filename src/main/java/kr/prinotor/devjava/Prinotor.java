package kr.prinotor.devjava;

public class Prinotor {

    /**
     * Package-private, so only classes in kr.prinotor.devjava can instantiate it.
     */
    Prinotor() {
    }

}
