package kr.prinotor.devjava.util;

/**
 * 바이트 관련 유틸 클래스
 */
public class Bytes {

    /**
     *
     * 배열을 지정한 범위를 선택해서 복제한다.<BR>
     *
     * <B>Arrays.copyOfRange 와 다른점:</B> 입력받은 뒤에 부분을 0으로 체우지 않는다.<BR>
     *
     * @param array 복제할 대상 배열
     * @param startPos 복제 변수중 복제가 시작될 위치
     * @param length 복제할 길이
     * @return 복제된 배열
     */
    public static byte[] dupByteArray(byte[] array, int startPos, int length) {
        if (array == null)
            throw new IllegalArgumentException("Argument 'array2Copy' cannot be null");

        // Rejects only ranges past the array end. A negative length makes the array allocation
        // throw. A negative startPos makes System.arraycopy throw.
        if (array.length < (startPos + length))
            throw new IllegalArgumentException("startPos(" + startPos + ")+length(" + length + ") > byteArray.length(" + array.length + ")");

        byte[] byteArrayCopy = new byte[length];
        System.arraycopy(array, startPos, byteArrayCopy, 0, length);

        return byteArrayCopy;
    }

}
