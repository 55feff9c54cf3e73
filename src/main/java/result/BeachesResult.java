package result;

public class BeachesResult {
}
